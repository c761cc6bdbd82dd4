package com.rennetec.library;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * The library's settings: the server and account fields set by SdkConfig and ProximityService, and
 * the intervals and limits read from the configuration (ConfigSource), each with its default.
 */
public class BaseManager {

    protected static final Object lock = new Object();

    public static String serverUrl;
    public static String serverHost;
    public static String brandName;
    public static String shortLinkHost;
    public static String apiUrl;
    public static String managerSiteUrl;
    public static String authUser;
    public static String authPassword;
    public static String advertisingId;
    public static String appId;
    public static String packageName;
    public static boolean debug;
    public static boolean debugEnabled;
    public static int logLevel;

    /**
     * A value the library stored under key, or null.
     */
    public String getString(Context context, String key) {
        try {
            Object value = new ObjectPersister(context).readObject(key);
            return value != null ? value.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getSdkVersion() {
        return "2.0";
    }

    protected long configLong(String key, long defaultValue) {
        String value = ConfigSource.getInstance().getValue(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getGeofenceLimit() {
        return configLong("geofence_limit", 20);
    }

    /**
     * The settings the running service applies; a change makes it apply them again.
     */
    public HashMap<String, String> getServiceSettings() {
        return ConfigSource.getInstance().getConfig();
    }

    /**
     * Milliseconds between fence list refreshes.
     */
    public long getGeofenceUpdateInterval() {
        return configLong("geofence_update_minutes", 60) * 60 * 1000;
    }

    public int getDormancyIntervalMinutes() {
        return (int) configLong("dormancy_interval_minutes", 24 * 60);
    }

    public int getAppDataUpdateIntervalMinutes() {
        return (int) configLong("app_data_update_minutes", 60);
    }

    /**
     * Milliseconds: the fence refresh is retried with postDelayed.
     */
    public long getInitialGeoFenceRetryTime() {
        return 60 * 1000;
    }

    public long getMaxGeoFenceRetryTime() {
        return 60 * 60 * 1000;
    }

    /**
     * Minutes: ApplicationDataUpdater multiplies app data and dormancy retries by 60000.
     */
    public long getInitialAppDataRetryTime() {
        return 1;
    }

    public long getMaxAppDataRetryTime() {
        return 60;
    }

    public long getInitialWifiRetryTime() {
        return 60 * 1000;
    }

    public long getMaxWifiRetryTime() {
        return 60 * 60 * 1000;
    }

    public long getInitialDormancyRetryTime() {
        return 1;
    }

    public long getMaxDormancyRetryTime() {
        return 24 * 60;
    }

    /**
     * Results kept per access point and visit.
     */
    public int getMaxAccessPoints() {
        return (int) configLong("max_access_points", 5);
    }

    public long getTrackingIntervalSeconds() {
        return configLong("tracking_interval_seconds", 60);
    }

    /**
     * When on, area-scan records (type 7) stay queued instead of being sent.
     */
    public boolean isTrackingFilterEnabled() {
        return configLong("tracking_filter", 0) > 0;
    }

    public void onFenceExited(int fenceId) {
        if (debugEnabled) {
            android.util.Log.i("ProximitySDK", "SdkConfig: fence exited " + fenceId);
        }
    }
}
