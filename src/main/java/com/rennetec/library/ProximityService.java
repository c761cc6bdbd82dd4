/*
 * Runs the library as an Android started service. onStartCommand saves any configuration map
 * passed in, loads the merged configuration into ConfigSource and copies it into SdkConfig. Once
 * per service instance it then records an app start and posts the application data updater.
 * startMonitoring and stopMonitoring bring the tracking thread, delayed events, fence refresh and
 * Play services client up and down as a pair, guarded by one flag, while startScanning and
 * stopScanning drive a repeating Wi-Fi scan. All three static handlers run on the main thread.
 */
package com.rennetec.library;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The library's entry point. An app starts it with startService, optionally handing configuration
 * (EXTRA_CONFIG, a HashMap of settings such as server_url, app_id, auth_user, auth_password) that
 * is kept as the persisted configuration. The service applies the configuration, queues the app
 * start record and runs the application data updater; once the server's configuration says the app
 * is not dormant, it monitors: the tracking uploader, the delayed events, and the geofences.
 */
public class ProximityService extends Service {

    public static final String EXTRA_CONFIG = "com.rennetec.library.extra.CONFIG";
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300,000.
     */
    private static final long WIFI_SCAN_INTERVAL = 5 * 60 * 1000;

    /**
     * Set in onCreate and cleared in onDestroy.
     */
    private static ProximityService instance;
    /**
     * The main-thread handler for Wi-Fi scans, delayed events and the data updater; it is created
     * in onCreate, so it is null before the service first starts.
     */
    public static Handler handler;
    public static Handler fenceHandler;
    public static Handler locationHandler;

    public GoogleApiClient googleApiClient;
    public TrackingRunner reporter;
    public SettingsHandler settingsHandler;
    public Runnable locationUpdateTask = new Runnable() {
        @Override
        public void run() {
            startLocationUpdates();
        }
    };

    private ApplicationDataUpdater appDataUpdater;
    private GeofenceUpdater geofenceUpdater;
    private Thread trackingThread;
    /**
     * Read and written only inside the synchronized start and stop methods; true from
     * startMonitoring until stopMonitoring.
     */
    private boolean monitoring;
    /**
     * Read by wifiScanTask on each run; false ends the repeat.
     */
    private boolean scanning;

    private final Runnable wifiScanTask = new Runnable() {
        @Override
        public void run() {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Skips the scan while Wi-Fi is off but still reposts below, so scanning resumes once
            // Wi-Fi is turned on.
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                wifiManager.startScan();
            }
            if (scanning) {
                // Reposts itself only while scanning is true, so runs follow one another five
                // minutes apart.
                handler.postDelayed(this, WIFI_SCAN_INTERVAL);
            }
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // keeps the last known location fresh while ranging; readers use LocationProvider
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * The running service, or null when it is not running.
     */
    public static ProximityService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published here so that getInstance returns this service for its whole life.
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        fenceHandler = new Handler(Looper.getMainLooper());
        locationHandler = new Handler(Looper.getMainLooper());
        // reporter must exist before onStartCommand runs, because applySettings calls
        // reporter.setInterval.
        settingsHandler = new SettingsHandler();
        reporter = new TrackingRunner(this);
        // Built but not connected here; startMonitoring connects it and stopMonitoring disconnects
        // it.
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A START_STICKY restart can deliver a null intent, so the intent is checked before the
        // extra is read.
        Serializable config = intent != null ? intent.getSerializableExtra(EXTRA_CONFIG) : null;
        // Only a HashMap is persisted; any other extra, or none, leaves the earlier persisted
        // configuration untouched.
        if (config instanceof HashMap) {
            ProximityConfig.persistConfig(this, (HashMap<String, String>) config);
        }
        // Runs on every start command, so a new configuration takes effect without restarting the
        // service.
        ConfigSource.getInstance().setConfig(ProximityConfig.loadConfig(this));
        applySettings();

        // appDataUpdater is null only on the first start command of this service instance, so the
        // app start record and the updater happen once per instance.
        if (appDataUpdater == null) {
            trackAppStart();
            appDataUpdater = new ApplicationDataUpdater(this);
            handler.post(appDataUpdater.updateRunnable);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // stopMonitoring returns early when monitoring never started, and stopScanning only clears
        // the flag and the pending task, so both can run here unconditionally.
        stopMonitoring();
        stopScanning();
        if (appDataUpdater != null) {
            appDataUpdater.cancelUpdates();
        }
        instance = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void trackAppStart() {
        boolean bluetooth = false;
        // Reading the adapter state can throw SecurityException without Bluetooth permission, and
        // Bluetooth is then reported as off.
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            bluetooth = adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            Logger2.logWarning(this, "ProximitySDK", "ProximityService: no Bluetooth permission");
        }
        // Null on devices without NFC, which is then reported as disabled.
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(this);
        new ServerAdapter(this).trackAppStart(
                (LocationManager) getSystemService(Context.LOCATION_SERVICE),
                (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE),
                bluetooth, nfc != null && nfc.isEnabled());
    }

    /**
     * Sets the server, account and debug fields of SdkConfig from the configuration in force, and
     * restarts the tracking countdown with the configured interval.
     */
    public void applySettings() {
        SdkConfig.getInstance();
        ConfigSource config = ConfigSource.getInstance();
        String url = config.getValue("server_url");
        // An empty or missing server_url keeps the earlier SdkConfig values. Otherwise a slash is
        // appended when missing, so ".../api" becomes ".../api/", and the host is parsed from the
        // value as given.
        if (url != null && url.length() > 0) {
            SdkConfig.serverUrl = url.endsWith("/") ? url : url + "/";
            SdkConfig.serverHost = Uri.parse(url).getHost();
        }
        // app_id, auth_user and auth_password each change only when present, so a configuration
        // that lacks one keeps the earlier value.
        if (config.getValue("app_id") != null) {
            SdkConfig.appId = config.getValue("app_id");
        }
        if (config.getValue("auth_user") != null) {
            SdkConfig.authUser = config.getValue("auth_user");
        }
        if (config.getValue("auth_password") != null) {
            SdkConfig.authPassword = config.getValue("auth_password");
        }
        // Only the exact string "1" turns debug on; any other value, or none, turns it off.
        SdkConfig.debug = SdkConfig.debugEnabled = "1".equals(config.getValue("debug"));
        SdkConfig.packageName = getPackageName();
        // Runs on every applySettings call, so each start command or settings change resets the
        // tracking interval.
        reporter.setInterval(SdkConfig.getInstance().getTrackingIntervalSeconds());
    }

    /**
     * Starts the tracking uploader, the delayed events and the fence refresh, and connects to
     * geofencing. May be called from any thread.
     */
    public synchronized void startMonitoring() {
        // A second call while monitoring does nothing, so the tracking thread and the fence
        // refresh are never started twice.
        if (monitoring) {
            return;
        }
        monitoring = true;
        googleApiClient.connect();
        // A fresh Thread is created each time, since a Thread that has already run cannot be
        // started again.
        trackingThread = new Thread(reporter);
        trackingThread.start();
        geofenceUpdater = new GeofenceUpdater(this);
        // Posted to the main handler so the delayed events start on the main thread even when this
        // method is called from another thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DelayedEventRunner.getInstance(ProximityService.this).run();
            }
        });
        fenceHandler.post(geofenceUpdater.rescheduleRunnable);
    }

    public synchronized void stopMonitoring() {
        if (!monitoring) {
            return;
        }
        monitoring = false;
        // The interrupt asks the reporter loop to end; this method does not wait for it to finish.
        trackingThread.interrupt();
        handler.post(new Runnable() {
            @Override
            public void run() {
                DelayedEventRunner.getInstance(ProximityService.this).stop();
            }
        });
        // Removed from both handlers so that no pending fence refresh runs after stopping.
        handler.removeCallbacks(geofenceUpdater.rescheduleRunnable);
        fenceHandler.removeCallbacks(geofenceUpdater.rescheduleRunnable);
        // Fences are removed only through a connected client, and before the disconnect below.
        if (googleApiClient.isConnected()) {
            geofenceUpdater.removeAllFences();
        }
        stopLocationUpdates();
        googleApiClient.disconnect();
    }

    public synchronized boolean isMonitoring() {
        return monitoring;
    }

    public void startScanning() {
        scanning = true;
        scheduleWifiScan();
    }

    public void stopScanning() {
        scanning = false;
        handler.removeCallbacks(wifiScanTask);
    }

    public void resumeScanners() {
        if (scanning) {
            scheduleWifiScan();
        }
    }

    /**
     * A Wi-Fi scan now; while scanning, it repeats every five minutes.
     */
    public void scheduleWifiScan() {
        // Removing the task first keeps at most one copy pending, so repeated calls do not start
        // parallel scan loops.
        handler.removeCallbacks(wifiScanTask);
        handler.post(wifiScanTask);
    }

    /**
     * Location updates while the device is in a fence that scans its area.
     */
    protected void startLocationUpdates() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Uses the network provider, at most every 10,000 ms and with no minimum distance,
            // with callbacks on the main thread. A missing permission (SecurityException) or a
            // missing provider (IllegalArgumentException) only logs a warning.
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 0, locationListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            Logger2.logWarning(this, "ProximitySDK", "ProximityService: no location updates: " + e.getMessage());
        }
    }

    public void stopLocationUpdates() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(locationListener);
    }

    /**
     * Applies the service settings again when they changed since the last update.
     */
    public class SettingsHandler {
        /**
         * Null until the first update, so the first call always applies the settings.
         */
        private HashMap<String, String> applied;

        public void update(HashMap<String, String> settings) {
            // settings must not be null; equals compares every key and value, so a map with the
            // same content does not reapply the settings.
            if (!settings.equals(applied)) {
                applied = settings;
                applySettings();
            }
        }
    }
}
