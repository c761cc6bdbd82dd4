/*
 * Builds tracking records for app start, install, impression, click, transition and area-scan
 * events, and exchanges JSON with the configured server over HTTPS. Each track method starts from
 * getBaseTrackingRecord, which supplies device, app, location, current IDs and custom attributes.
 * It then adds a numeric track_type and its own fields and queues the result through saveRecord,
 * and postTrackingRecords later sends a batch as one form field. Fetch and discovery methods build
 * parameters, open a connection through a create*Connection helper, read the body with
 * readJsonResponse and copy it into fences, Wi-Fi networks, beacons, tags or actions, passing
 * event arrays to parseEvents. A 2xx reply to any authenticated request sets the persisted
 * sackEnabled flag, which decides whether a 401 on posting counts as delivered, and caught
 * failures are logged and sent as local broadcasts.
 */
package com.rennetec.library;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Each instance holds its own install ID and flag, while most configuration is read from
     * SdkConfig statics at call time, so a changed serverUrl, serverHost or credential takes
     * effect on the next request.
     */
    public class ServerAdapter {
        private static String emptyString = "";
        /**
         * Install identifier read once at construction and sent as device_id or deviceid,
         * depending on which key the endpoint uses.
         */
        private String deviceId;
        /**
         * SdkConfig singleton captured at construction; only getFences reads through it, for the
         * geofence limit, while the other methods call SdkConfig.getInstance() or its statics
         * directly.
         */
        protected SdkConfig config;
        private Context context;
        /**
         * Mirrors the value stored under "swsack"; it is set true after a 2xx reply and read by
         * postTrackingRecords to decide whether a 401 is treated as delivered.
         */
        private boolean sackEnabled = false;

        /**
         * Reads the stored flag once. Boolean.parseBoolean gives true only for "true" in any
         * letter case, so a missing entry or any other text yields false, and an exception while
         * reading or casting the stored object also leaves the flag false.
         */
        public ServerAdapter(Context context) {
            this.context = context;

            this.deviceId = InstallId.getInstallId(context);
            this.config = SdkConfig.getInstance();
            try {
                ObjectPersister persister = new ObjectPersister(context);
                String sackObject = (String) persister.readObject("swsack");
                this.sackEnabled = Boolean.parseBoolean(sackObject);
            } catch (Exception e) {
                this.sackEnabled = false;
            }
        }

        /**
         * Reports GPS as "1" when the GPS provider is enabled and "0" otherwise, in the same
         * string form as the other state fields of the app-start record.
         */
        private String gpsState(LocationManager manager) {
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? "1" : "0";
        }


        /**
         * Encodes mobile data as "2" when connected or connecting, "1" when disconnected or
         * disconnecting, and "0" when suspended, unknown or not found. Below API 18 no lookup is
         * made and "0" is returned; API 18 to 20 asks for the mobile type directly, and API 21 and
         * up scans every network through getMobileNetworkInfo.
         */
        private String wideAreaState(ConnectivityManager connManager) {
            NetworkInfo mNetwork = null;

            if(Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT < 21) {
                mNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            } else if (Build.VERSION.SDK_INT >= 21) {
                mNetwork = getMobileNetworkInfo(connManager);
            } else {
                return "0";
            }

            // A null lookup, meaning no mobile network was found, skips the switch and ends at the
            // final "0"; the type check keeps a non-mobile result from being reported as mobile.
            if (mNetwork != null && mNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (mNetwork.getState()) {
                    case CONNECTED:
                    case CONNECTING:
                        return "2";

                    case DISCONNECTED:
                    case DISCONNECTING:
                        return "1";

                    case SUSPENDED:
                    case UNKNOWN:
                        return "0";
                }
            }

            return "0";
        }

        /**
         * Gives "0" when the Wi-Fi radio is off, "2" when the active network is Wi-Fi and
         * connected or connecting, and "1" when the radio is on but another network, or none, is
         * active.
         */
        private String wifiState(WifiManager wifiManager, ConnectivityManager connManager) {
            if (!wifiManager.isWifiEnabled()) {
                return "0";
            }

            return isOnWifi(connManager) ? "2" : "1";
        }

        /**
         * Prepares an authenticated GET with 10-second connect and read timeouts, a TLS socket
         * factory, the host check from hostnameVerifier and a Basic Authorization header. No
         * request is sent here: the caller triggers it with getResponseCode and must call
         * disconnect, which each caller does in a finally block.
         */
        @NonNull
        private HttpsURLConnection createAuthGetConnection(ServerRequest url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

            if (SdkConfig.debug && SdkConfig.logLevel >= 2) {
                Log.d("ProximitySDK", "HttpGet: " + url.getUrlString());
            }

            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            // A stalled connect or read throws after 10 seconds, and the callers' catch blocks
            // report that like any other failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            SSLContext sslcontext = SSLContext.getInstance("TLS");
            // Passing null key managers, trust managers and random source makes the context use
            // the platform defaults, so server certificates are checked against the system trust
            // store.
            sslcontext.init(null, null, null);
            connection.setSSLSocketFactory(sslcontext.getSocketFactory());

            connection.setHostnameVerifier(hostnameVerifier());

            return addAuthenticationToConnection(connection);
        }

        /**
         * Same GET setup as createAuthGetConnection but without the Authorization header;
         * getNewAction uses it for the action URL it is given.
         */
        @NonNull
        private HttpsURLConnection createGetConnection(ServerRequest url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

            if (SdkConfig.debug && SdkConfig.logLevel >= 2) {
                Log.d("ProximitySDK", "HttpGet: " + url.getUrlString());
            }

            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, null);
            connection.setSSLSocketFactory(sslcontext.getSocketFactory());

            connection.setHostnameVerifier(hostnameVerifier());

            return connection;
        }

        /**
         * Builds a new verifier for each connection and reads SdkConfig.serverHost when the
         * handshake runs, so a changed host applies to later connections. The comparison uses
         * String.equals, so it is exact and case-sensitive: a URL host that differs from
         * serverHost only in letter case fails the check, and the request throws.
         */
        private HostnameVerifier hostnameVerifier() {
            return new HostnameVerifier() {
                @Override
                public boolean verify(String hv, SSLSession session) {
                    // only the configured server host is accepted, and its certificate must match it
                    if (hv.equals(SdkConfig.serverHost) && session.isValid()
                            && HttpsURLConnection.getDefaultHostnameVerifier().verify(hv, session)) {
                        return true;
                    }
                    return false;
                }
            };
        }

        /**
         * Adds HTTP Basic credentials from SdkConfig.authUser and authPassword. NO_WRAP keeps the
         * Base64 text on one line, because a line break inside a header value would corrupt the
         * header. Example: user "a" and password "b" give "a:b", encoded as "YTpi", so the header
         * is "Basic YTpi".
         */
        private HttpsURLConnection addAuthenticationToConnection(HttpsURLConnection con) {
            String auth = SdkConfig.authUser + ":" + SdkConfig.authPassword;
            byte[] encodedAuth = Base64.encode(auth.getBytes(), Base64.NO_WRAP);
            String authHeaderValue = "Basic " + new String(encodedAuth);
            con.setRequestProperty("Authorization", authHeaderValue);

            return con;
        }

        /**
         * Looks only at the active network, so Wi-Fi that is associated while another network
         * carries the traffic counts as not on Wi-Fi.
         */
        private boolean isOnWifi(ConnectivityManager connManager) {
            NetworkInfo netInfo = connManager.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting()
                    && netInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }

        /**
         * Sends the map as a UTF-8 form body through buildQuery, which empties the map. It must
         * run before getResponseCode, because that call completes the request and the output
         * stream can no longer be written afterwards.
         */
        private void writeRequestBody(HttpsURLConnection con, HashMap<String, String> payloadMap) throws IOException {
            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(buildQuery(payloadMap));
            writer.flush();
            writer.close();
            os.close();
        }

        /**
         * Authenticated POST counterpart of createAuthGetConnection. setDoOutput(true) is what
         * lets writeRequestBody obtain the output stream; without it, getOutputStream throws.
         */
        @NonNull
        private HttpsURLConnection createAuthPostConnection(ServerRequest url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

            if (SdkConfig.debug && SdkConfig.logLevel >= 2) {
                Log.d("ProximitySDK", "HttpPost: " + url.getUrlString());
            }

            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, null, null);
            connection.setSSLSocketFactory(sslcontext.getSocketFactory());

            connection.setHostnameVerifier(hostnameVerifier());

            connection.setDoInput(true);
            connection.setDoOutput(true);

            return addAuthenticationToConnection(connection);
        }

        /**
         * Joins entries as key=value pairs separated by "&", encoding both sides with URLEncoder
         * in UTF-8, so spaces become "+". Entry order follows HashMap iteration and is not fixed,
         * and a null value gives "key=". Example: {lat=1.5, name=a b} gives "lat=1.5&name=a+b" or
         * the same pairs in reverse order. The caller's map is empty on return and cannot be
         * reused for a second request.
         */
        protected String buildQuery(HashMap<String, String> map) throws UnsupportedEncodingException {
            StringBuilder result = new StringBuilder();
            boolean first = true;
            Iterator iter = map.entrySet().iterator();

            while(iter.hasNext()) {
                Map.Entry<String, String> pair = (Map.Entry) iter.next();
                if (first) {
                    first = false;
                } else {
                    result.append("&");
                }

                if (pair.getKey() != null && pair.getKey().toString().length() > 0) {
                    result.append(URLEncoder.encode(pair.getKey().toString(), "UTF-8"));
                    result.append("=");
                    if (pair.getValue() != null) {
                        result.append(URLEncoder.encode(pair.getValue().toString(), "UTF-8"));
                    }
                }

                // Removing through the iterator is the only way to drop entries during the loop
                // without a ConcurrentModificationException.
                iter.remove();
            }

            return result.toString();
        }

        /**
         * Collects the fields every tracking record shares. A null loc makes putLocation fall back
         * to the last known location. The timestamp is GMT in "yyyy-MM-dd HH:mm:ss", so 0
         * milliseconds gives "1970-01-01 00:00:00", and ad_id is written only when an advertising
         * ID is known. If a JSONException stops the puts, it is logged, and the partly filled
         * record still goes through addTrackingAttributes and is returned.
         */
        protected JSONObject getBaseTrackingRecord(Location loc) {
            JSONObject data = new JSONObject();
            String appVersion = SdkConfig.getInstance().getAppVersion(this.context);
            // Locale.US keeps the digits ASCII whatever the device locale. Because the formatter
            // is made per call, it is not shared between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            String timestamp = sdf.format(currentTimeMillis());
            String adId = SdkConfig.advertisingId;

            try {
                putLocation(data, loc);
                data.put("device_id", this.deviceId);
                data.put("app_name", this.context.getPackageName());
                data.put("app_version", appVersion);
                data.put("platform", "Android");
                data.put("sdk_version", SdkConfig.getInstance().getSdkVersion());
                data.put("platform_version", Build.VERSION.RELEASE);
                data.put("locale", Locale.getDefault().toString());
                data.put("mobile", 1);
                data.put("device", Build.MODEL);
                data.put("timestamp", timestamp);
                if (adId != null) {
                    data.put("ad_id", adId);
                }
                data.put("app_id", SdkConfig.appId);
                data.put("package_name", SdkConfig.packageName);
                addCurrentIds(data);
            } catch (JSONException e) {
               Log.e("ProximitySDK", "getBaseTrackingRecord failed = " + e.getMessage());
            }

            return addTrackingAttributes(data);
        }

        /**
         * Adds a "current" object holding the present IDs from each source: "g" from
         * AdvertisingIds, "b" from BluetoothIds and "w" from WifiIds. A source with nothing
         * current is left out, so "current" can be an empty object but is present whenever this
         * method completes.
         */
        private void addCurrentIds(JSONObject data) throws JSONException {
            JSONObject currentIds = new JSONObject();

            if (AdvertisingIds.getInstance(this.context).getCurrentIds().length() > 0) {
                currentIds.put("g", AdvertisingIds.getInstance(this.context).getCurrentIds());
            }

            if (BluetoothIds.getInstance(this.context).getCurrentIds().length() > 0) {
                currentIds.put("b", BluetoothIds.getInstance(this.context).getCurrentIds());
            }

            if (WifiIds.getInstance(this.context).getCurrentIds().length() > 0) {
                currentIds.put("w", WifiIds.getInstance(this.context).getCurrentIds());
            }

            data.put("current", currentIds);
        }

        /**
         * Writes position fields as strings; for example, latitude 51.5 becomes "51.5". Accuracy
         * is "0" when the fix has none, and bearing, velocity (taken from getSpeed) and altitude
         * are left out when absent. With no location at all, latitude, longitude and accuracy are
         * all "0" and nothing else is added.
         */
        private void putLocation(JSONObject data, Location location) throws JSONException {
            if (location == null) {
                location = getLocation();
            }

            if (location != null) {
                data.put("latitude", Double.valueOf(location.getLatitude()).toString());
                data.put("longitude", Double.valueOf(location.getLongitude()).toString());
                data.put("accuracy", location.hasAccuracy() ? Float.valueOf(location.getAccuracy()).toString() : "0");

                if(location.hasBearing()){
                    data.put("bearing", Float.valueOf(location.getBearing()).toString());
                }

                if(location.hasSpeed()){
                    data.put("velocity", Float.valueOf(location.getSpeed()).toString());
                }

                if(location.hasAltitude()){
                    data.put("altitude", Double.valueOf(location.getAltitude()).toString());
                }
            } else {
                data.put("latitude", "0");
                data.put("longitude", "0");
                data.put("accuracy", "0");
            }
        }

        /**
         * Creates a LocationProvider on each call and returns its last location, which may be
         * null. putLocation and every fetch and discovery method go through here, so overriding it
         * changes the location all of them send.
         */
        protected Location getLocation() {
            LocationProvider locationProvider = new LocationProvider(this.context);
            return locationProvider.getLastLocation();
        }

        /**
         * Copies the custom attributes from TrackingAttribute into a nested "extra_data" object,
         * so app-defined keys cannot overwrite the base fields of the same name. If a put fails,
         * the record is returned without extra_data.
         */
        private JSONObject addTrackingAttributes(JSONObject data) {
            try {
                HashMap<String, String> customAttrs = TrackingAttribute.getInstance(context).getAttributes();
                JSONObject dataJ = new JSONObject();

                for (Map.Entry<String, String> entry : customAttrs.entrySet()) {
                    dataJ.put(entry.getKey(), entry.getValue());
                }

                data.put("extra_data", dataJ);
                return data;
            } catch (JSONException e) {
                Log.e("ProximitySDK", "addTrackingAttributes failed = " + e.getMessage());
            }

            return data;
        }

        /**
         * Queues the record in TrackingQueue for a later postTrackingRecords batch and returns
         * true unconditionally, so the track methods report false only when an exception is thrown
         * before this point.
         */
        protected boolean saveRecord(JSONObject data) {
            TrackingQueue queue = TrackingQueue.getInstance(this.context);
            queue.enqueue(data);

            return true;
        }

        /**
         * Single clock source for record timestamps and visit durations; it is protected, so a
         * subclass can supply a fixed time.
         */
        protected long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        /**
         * Records an app start as track_type 6. The gps, wide_area and wifi fields are added only
         * when their managers are given, and wifi sits under the connectivity check because
         * wifiState needs both managers. bt and nfc are written as "1" or "0" in every record.
         * There is no return value; failures are logged and broadcast.
         */
        public void trackAppStart(LocationManager locationManager, WifiManager wifiManager, ConnectivityManager connectivityManager, boolean blueToothEnabled, boolean nfcEnabled) {
            try {
                JSONObject appStartTrackRecord = getBaseTrackingRecord(null);
                appStartTrackRecord.put("track_type", 6);

                if (locationManager != null) {
                    appStartTrackRecord.put("gps", gpsState(locationManager));
                }

                if (connectivityManager != null) {
                    appStartTrackRecord.put("wide_area", wideAreaState(connectivityManager));

                    if (wifiManager != null) {
                        appStartTrackRecord.put("wifi", wifiState(wifiManager, connectivityManager));
                    }
                }

                appStartTrackRecord.put("bt", blueToothEnabled ? "1" : "0");
                appStartTrackRecord.put("nfc", nfcEnabled ? "1" : "0");
                saveRecord(appStartTrackRecord);
            } catch (Exception e) {
                Log.e("ProximitySDK", "AppStart tracking error = " + e.getMessage());
                broadcastError(e);
            }
        }

        /**
         * Records an install as track_type 1; the referrer is added only when it is non-null and
         * non-empty. Returns false only when building or queueing throws.
         */
        public boolean trackInstall(String referrer) {
            try {
                JSONObject installTrackRecord = getBaseTrackingRecord((Location)null);
                installTrackRecord.put("track_type", 1);
                if (referrer != null && referrer.length() > 0) {
                    installTrackRecord.put("referrer", referrer);
                }
                return saveRecord(installTrackRecord);
            } catch (Exception e) {
                Log.e("ProximitySDK", "Install tracking error = " + e.getMessage());
                this.broadcastError(e);
                return false;
            }
        }

        /**
         * Records an impression as track_type 2 with the given location, where null falls back to
         * the last known one. isForeground is written as the string "true" or "false", while
         * trigger, event and item IDs stay integers.
         */
        public boolean trackImpression(Location location, int eventId, boolean isForeground, int trigger, int itemId, String uuid) {
            try {
                JSONObject impressionTrackRecord = getBaseTrackingRecord(location);
                impressionTrackRecord.put("track_type", 2);
                impressionTrackRecord.put("event_id", eventId);
                impressionTrackRecord.put("isForeground", isForeground? "true" : "false");
                impressionTrackRecord.put("trigger", trigger);
                impressionTrackRecord.put("item_id", itemId);
                impressionTrackRecord.put("uuid", uuid);
                return saveRecord(impressionTrackRecord);
            } catch (Exception e) {
               Log.e("ProximitySDK", "tracking impression error = " + e.getMessage());
                this.broadcastError(e);
                return false;
            }
        }

        /**
         * Records a click as track_type 3. It uses the last known location and, unlike an
         * impression, carries no isForeground field.
         */
        public boolean trackClick(int eventId, int trigger, int itemId, String uuid) {
            try {
                JSONObject clickTrackRecord = getBaseTrackingRecord((Location)null);
                clickTrackRecord.put("track_type", 3);
                clickTrackRecord.put("event_id", eventId);
                clickTrackRecord.put("trigger", trigger);
                clickTrackRecord.put("item_id", itemId);
                clickTrackRecord.put("uuid", uuid);
                return saveRecord(clickTrackRecord);
            } catch (Exception e) {
               Log.e("ProximitySDK", "tracking click error = " + e.getMessage());
                this.broadcastError(e);
                return false;
            }
        }

        /**
         * Records an enter, dwell or exit as track_type 5 with a visit object. For the exit
         * triggers named in isExitTrigger, the visit gets a duration in milliseconds as a string:
         * a visit started at 1000000 and ended at 1180000 gives "180000". The transition broadcast
         * is sent after the try block, so it goes out even when the record could not be built or
         * queued.
         */
        public boolean trackTransition(Location location, boolean isForeground, TriggerType trigger, Trackable trackable) {
            boolean success = false;

            try {
                JSONObject transitionTrackRecord = getBaseTrackingRecord(location);
                transitionTrackRecord.put("track_type", 5);
                transitionTrackRecord.put("isForeground", isForeground? "true" : "false");
                transitionTrackRecord.put("trigger", trigger.getCode());
                transitionTrackRecord.put("item_id", trackable.getId());
                JSONObject visit = new JSONObject();
                visit.put("id", trackable.getVisitID());
                if (isExitTrigger(trigger)) {
                    visit.put("duration", Long.valueOf(currentTimeMillis() - trackable.getVisitStartTime()).toString());
                }

                transitionTrackRecord.put("visit", visit);
                success = saveRecord(transitionTrackRecord);
            } catch (Exception e) {
               Log.e("ProximitySDK", "tracking transition error = " + e.getMessage());
                this.broadcastError(e);
            }

            sendTransitionBroadcast(trigger, trackable);
            return success;
        }

        /**
         * Records an area scan as track_type 7: the same visit fields as a transition, plus the
         * beacons and Wi-Fi access points cached for the visit. No transition broadcast is sent
         * here.
         */
        public boolean trackAreaScan(Location location, boolean isForeground, TriggerType trigger, Trackable trackable) {
            boolean success = false;
            String visitID = "";

            try {
                JSONObject areaScanTrackRecord = getBaseTrackingRecord(location);
                areaScanTrackRecord.put("track_type", 7);
                areaScanTrackRecord.put("isForeground", isForeground? "true" : "false");
                areaScanTrackRecord.put("trigger", trigger.getCode());
                areaScanTrackRecord.put("item_id", trackable.getId());
                JSONObject visit = new JSONObject();
                visitID = trackable.getVisitID();
                visit.put("id", visitID);
                if (isExitTrigger(trigger)) {
                    visit.put("duration", Long.valueOf(currentTimeMillis() - trackable.getVisitStartTime()).toString());
                }

                areaScanTrackRecord.put("visit", visit);
                areaScanTrackRecord.put("beacons", this.getBeaconScanData(visitID));
                areaScanTrackRecord.put("wifis", this.getWifiScanData(visitID));
                success = this.saveRecord(areaScanTrackRecord);
                // The visit's cached scans are cleared only after the record is queued; if any
                // earlier step throws, the caches keep that visit's data.
                BeaconScanLog.getInstance().clearVisit(visitID);
                WifiScanCache.getInstance().clearVisit(visitID);
            } catch (Exception e) {
                Log.e("ProximitySDK", "tracking area scan error = " + e.getMessage());
                this.broadcastError(e);
            }

            return success;
        }

        /**
         * Turns each beacon logged for the visit into a JSON object, and an empty log gives an
         * empty array. Position values are stored as numbers here, unlike putLocation, which
         * writes strings. location_time and scanned_time use the same GMT pattern as the record
         * timestamp. scan_data is Base64 with flag 0, which is Base64.DEFAULT, so the text may
         * include line breaks.
         */
        protected JSONArray getBeaconScanData(String visitID) throws JSONException {
            JSONArray beaconJsons = new JSONArray();
            ArrayList<Beacon> beacons = BeaconScanLog.getInstance().getBeacons(visitID);
            Log.i("ProximitySDK", "Area Scan: getBeaconScanData found " + beacons.size() + " beacons for visit " + visitID);

            for (Beacon beacon : beacons) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                JSONObject beaconJson = new JSONObject();
                beaconJson.put("mac", beacon.getMac());
                beaconJson.put("latitude", beacon.getScanLatitude());
                beaconJson.put("longitude", beacon.getScanLongitude());
                beaconJson.put("accuracy", beacon.getAccuracy());

                if (beacon.hasScanBearing()) {
                    beaconJson.put("bearing", beacon.getScanBearing());
                }

                if (beacon.hasScanSpeed()) {
                    beaconJson.put("velocity", beacon.getScanSpeed());
                }

                if (beacon.hasScanAltitude()) {
                    beaconJson.put("altitude", beacon.getScanAltitude());
                }

                beaconJson.put("location_time", sdf.format(beacon.getLocationTime()));
                beaconJson.put("scanned_time", sdf.format(beacon.getScannedTime()));
                beaconJson.put("uuid", beacon.getUuid());
                beaconJson.put("major", beacon.getMajor());
                beaconJson.put("minor", beacon.getMinor());
                beaconJson.put("name", beacon.getName());
                beaconJson.put("rssi", beacon.getRssi());
                beaconJson.put("rssi_1m", beacon.getRssi_1m());
                beaconJson.put("scan_data", Base64.encodeToString(beacon.getScanData(), 0));
                Log.i("ProximitySDK", "Area Scan: getBeaconScanData adding " + beacon.getUuid() + ":" + beacon.getMajor() + ":" + beacon.getMinor() + " beacons for visit " + visitID);
                beaconJsons.put(beaconJson);
            }

            return beaconJsons;
        }

        /**
         * Same shape as getBeaconScanData, for the visit's access points, with signal_level,
         * frequency and distance added. scan_data is put as getScanData returns it, with no Base64
         * step.
         */
        protected JSONArray getWifiScanData(String visitID) throws JSONException {
            JSONArray wifiJsons = new JSONArray();
            ArrayList<WifiScanResult> wifis = WifiScanCache.getInstance().getApList(visitID);
            Log.i("ProximitySDK", "Area Scan: getWifiScanData found " + wifis.size() + " wifis for visit " + visitID);

            for (WifiScanResult wifi : wifis) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                JSONObject wifiJson = new JSONObject();
                wifiJson.put("bssid", wifi.getBssid());
                wifiJson.put("ssid", wifi.getSsid());
                wifiJson.put("latitude", wifi.getLatitude());
                wifiJson.put("longitude", wifi.getLongitude());
                wifiJson.put("accuracy", wifi.getAccuracy());

                if (wifi.hasBearing()) {
                    wifiJson.put("bearing", wifi.getBearing());
                }

                if (wifi.hasSpeed()) {
                    wifiJson.put("velocity", wifi.getSpeed());
                }

                if (wifi.hasAltitude()) {
                    wifiJson.put("altitude", wifi.getAltitude());
                }

                wifiJson.put("location_time", sdf.format(wifi.getLocationTime()));
                wifiJson.put("scanned_time", sdf.format(wifi.getScannedTime()));
                wifiJson.put("rssi", wifi.getRssi());
                wifiJson.put("signal_level", wifi.getSignalLevel());
                wifiJson.put("scan_data", wifi.getScanData());
                wifiJson.put("frequency", wifi.getFrequency());
                wifiJson.put("distance", wifi.getDistance());
                Log.i("ProximitySDK", "Area Scan: getWifiScanData adding " + wifi.getBssid() + " " + wifi.getBssid() + " wifi for visit " + visitID);
                wifiJsons.put(wifiJson);
            }

            return wifiJsons;
        }

        /**
         * Sends the Throwable under "error" with the action "communication-error-action" through
         * LocalBroadcastManager, so only receivers registered in this app's process see it.
         * broadcastNoContent shares the action, so receivers tell the two apart by which extra is
         * present.
         */
        protected void broadcastError(Throwable error) {
            Intent intent = new Intent("communication-error-action");
            intent.putExtra("error", error);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        }

        /**
         * Writes the flag to storage only when it changes, so repeated 2xx replies do not rewrite
         * it. If the write throws, the in-memory flag drops to false even when enabling, so the
         * next 2xx reply sees a change again and retries the write.
         */
        public void setSackEnabled(boolean enabled) {
            if (this.sackEnabled != enabled) {
                this.sackEnabled = enabled;

                try {
                    ObjectPersister persister = new ObjectPersister(this.context);
                    persister.writeObject("swsack", enabled ? "true" : "false");
                } catch (Exception e) {
                    this.sackEnabled = false;
                }
            }

        }

        public boolean isSackEnabled() {
            return this.sackEnabled;
        }

        public Context getContext() {
            return this.context;
        }

        /**
         * Wraps the address in a ServerRequest, which the create*Connection helpers open. With
         * debug on and logLevel 2 or more, the full address, including any query parameters, is
         * logged.
         */
        protected ServerRequest getUrl(String url) {
            if (SdkConfig.debug && SdkConfig.logLevel >= 2) {
                Logger2.debug(this.context, "ProximitySDK", "ServerAdapter.getUrl: " + url);
            }

            return new ServerRequest(url);
        }

        /**
         * Fetches the geofences within 10000 meters of the last known location, using "0"
         * coordinates when there is none, and asks for up to the configured limit. Returns null on
         * a non-2xx code, a body without "geofences", or any exception, and an empty list when the
         * array is empty, so callers must tell null (failure) from empty (no fences).
         */
        public ArrayList<Fence> getFences() {
            ArrayList<Fence> fences = new ArrayList<>();
            HttpsURLConnection con = null;

            try {
                String appVersion = SdkConfig.getInstance().getAppVersion(this.context);
                Location location = this.getLocation();
                String latString = "0";
                String lngString = "0";
                if (location != null) {
                    latString = Double.valueOf(location.getLatitude()).toString();
                    lngString = Double.valueOf(location.getLongitude()).toString();
                }

                HashMap<String, String> getParams = new HashMap<>();
                getParams.put("lat", latString);
                getParams.put("lng", lngString);
                // Locale.US keeps the number in ASCII digits, so a device locale with other digit
                // forms cannot change the query value.
                getParams.put("number", String.format(Locale.US, "%d", Long.valueOf(this.config.getGeofenceLimit())));
                getParams.put("max_meters", "10000");
                getParams.put("deviceid", this.deviceId);
                getParams.put("version", appVersion);
                getParams.put("platform", "android");
                getParams.put("appid", SdkConfig.appId);
                getParams.put("package_name", SdkConfig.packageName);
                String params = this.buildQuery(getParams);
                con = this.createAuthGetConnection(this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/geofences&" + params));
                int responseCode = con.getResponseCode();
                if (responseCode >= 200 && responseCode < 300) {
                    // Any 2xx code marks the server as reachable with the current credentials
                    // before the body is parsed, so a later parse failure does not undo it.
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(con.getInputStream());
                    if (json.has("geofences")) {
                        // Re-parsing the value's text accepts both a JSON array and a string that
                        // holds one.
                        JSONArray jsFences = new JSONArray(json.get("geofences").toString());
                        int length = jsFences.length();

                        for(int i = 0; i < length; ++i) {
                            JSONObject jsonFence = jsFences.getJSONObject(i);
                            // Missing fields take defaults: id -1, radius 50, name "No Name",
                            // coordinates 0.0, the scan, filter, refresh and strategy values 0,
                            // and geometry null. A field that is present but not numeric makes
                            // getInt throw, which ends the whole call with null.
                            int id = jsonFence.has("id")?jsonFence.getInt("id"):-1;
                            int radius = jsonFence.has("radius")?jsonFence.getInt("radius"):50;
                            String fenceName = jsonFence.has("name")?jsonFence.getString("name"):"No Name";
                            double latitude = jsonFence.has("latitude")?jsonFence.getDouble("latitude"):0.0;
                            double longitude = jsonFence.has("longitude")?jsonFence.getDouble("longitude"):0.0;
                            int dwell = jsonFence.has("dwell")?jsonFence.getInt("dwell"):0;
                            int dataScanEnabled = jsonFence.has("blescan")?jsonFence.getInt("blescan"):0;
                            int dataScanFilterType = jsonFence.has("ble_filter_type")?jsonFence.getInt("ble_filter_type"):0;
                            int refreshOnExit = jsonFence.has("refresh_on_exit")?jsonFence.getInt("refresh_on_exit"):0;
                            int exitStrategy = jsonFence.has("exit_strategy")?jsonFence.getInt("exit_strategy"):0;
                            String geometry = jsonFence.has("geometry")?jsonFence.getString("geometry"):null;
                            // a missing or zero dwell falls back to 180
                            int dwellTime = dwell == 0 ? 180 : dwell;
                            // blescan and refresh_on_exit become true only when greater than zero,
                            // so negative values count as off.
                            Fence fence = new Fence(id, fenceName, latitude, longitude, radius, dwellTime, 0, dataScanEnabled > 0, refreshOnExit > 0);
                            fence.setBleFilterType(dataScanFilterType);
                            fence.setGeometry(this.context, geometry);
                            fence.setExitStrategy(exitStrategy);
                            fences.add(fence);
                        }
                    } else {
                        Log.e("ProximitySDK", "getFences response has no geofences element");
                        fences = null;
                    }
                } else {
                    Log.e("ProximitySDK", "getFences responseCode = " + responseCode);
                    fences = null;
                }
            } catch (Exception e) {
                Log.e("ProximitySDK", "getFences error = " + e.getMessage());
                this.broadcastError(e);
                return null;
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            return fences;
        }

        /**
         * Fetches the configured Wi-Fi networks around the last known location; the "version"
         * parameter carries getAppVersion's result. Returns null on a non-2xx code, a body without
         * "wifinetworks", or any exception. Entries with an empty or missing ssid are skipped, so
         * a non-empty array can still yield an empty list.
         */
        public ArrayList<WifiNetwork> getWifiNetworks() {
            ArrayList<WifiNetwork> networks = new ArrayList();
            HttpsURLConnection con = null;

            try {
                String sdkVersion = SdkConfig.getInstance().getAppVersion(this.context);
                Location location = this.getLocation();
                String latString = "0";
                String lngString = "0";
                if (location != null) {
                    latString = Double.valueOf(location.getLatitude()).toString();
                    lngString = Double.valueOf(location.getLongitude()).toString();
                }

                HashMap<String, String> getParams = new HashMap();
                getParams.put("lat", latString);
                getParams.put("lng", lngString);
                getParams.put("deviceid", this.deviceId);
                getParams.put("version", sdkVersion);
                getParams.put("appid", SdkConfig.appId);
                String params = this.buildQuery(getParams);
                con = this.createAuthGetConnection(this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/wifinetworks&" + params));
                int responseCode = con.getResponseCode();
                if (responseCode >= 200 && responseCode < 300) {
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(con.getInputStream());
                    if (!json.has("wifinetworks")) {
                        Logger2.error(this.context, "ProximitySDK", "getWifiNetworks error: response has no wifinetworks section.");
                        // Returning here still runs the finally block, so the connection is
                        // disconnected.
                        return null;
                    }

                    JSONArray jsNetworks = new JSONArray(json.get("wifinetworks").toString());
                    int length = jsNetworks.length();

                    for(int i = 0; i < length; ++i) {
                        JSONObject jsonNetwork = jsNetworks.getJSONObject(i);
                        // Defaults follow getFences: id -1, name "No Name", description "No
                        // Description", empty ssid and passphrase, and 0 for the numeric fields.
                        // validate_bssid and blescan become true only when above zero.
                        int id = jsonNetwork.has("id")?jsonNetwork.getInt("id"):-1;
                        int verifyBssid = jsonNetwork.has("validate_bssid")?jsonNetwork.getInt("validate_bssid"):0;
                        String networkName = jsonNetwork.has("name")?jsonNetwork.getString("name"):"No Name";
                        String description = jsonNetwork.has("description")?jsonNetwork.getString("description"):"No Description";
                        String ssid = jsonNetwork.has("ssid")?jsonNetwork.getString("ssid"):"";
                        String passPhrase = jsonNetwork.has("passphrase")?jsonNetwork.getString("passphrase"):"";
                        int security = jsonNetwork.has("security")?jsonNetwork.getInt("security"):0;
                        int priority = jsonNetwork.has("priority")?jsonNetwork.getInt("priority"):0;
                        int access = jsonNetwork.has("access")?jsonNetwork.getInt("access"):0;
                        int dataScanEnabled = jsonNetwork.has("blescan")?jsonNetwork.getInt("blescan"):0;
                        int dataScanFilterType = jsonNetwork.has("ble_filter_type")?jsonNetwork.getInt("ble_filter_type"):0;
                        if(ssid != null && ssid.length() > 0) {
                            WifiNetwork network = new WifiNetwork(id, ssid, networkName, description, access, security, priority, verifyBssid > 0, passPhrase, dataScanEnabled > 0);
                            network.setBleFilterType(dataScanFilterType);
                            networks.add(network);
                        }
                    }
                } else {
                    Logger2.error(this.context, "ProximitySDK", "getWifiNetworks error: responseEntity is null");
                    networks = null;
                }
            } catch (Exception e) {
                Logger2.error(this.context, "ProximitySDK", "getWifiNetworks error = " + e.getMessage());
                this.broadcastError(e);
                networks = null;
                return networks;
            }  finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            return networks;
        }

        /**
         * Posts a batch to the track route as one form field, payload=<JSON array text>. Any 2xx
         * code returns true and sets the flag. Other codes return false, except a 401 while the
         * flag is still false: with no 2xx seen yet, a 401 returns true, but once a 2xx has set
         * the flag, a later 401 returns false. An exception returns false after logging and
         * broadcasting.
         */
        public boolean postTrackingRecords(JSONArray jsonArray) {
            boolean success = false;
            HttpsURLConnection con = null;

            int responseCode;
            try {
                ServerRequest url = this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/track");

                String requestParamsString = jsonArray.toString();

                // An empty JSONArray prints as "[]", which is two characters long, so it passes
                // this check and is still posted.
                if (requestParamsString == null || requestParamsString.length() < 1){
                    if (SdkConfig.debug) {
                        Logger2.error(this.context, "ProximitySDK", "postTrackingRecords.  Tracking to string is null");
                        Logger2.error(this.context, "ProximitySDK", "postTrackingRecords.  payloadArray length: " + jsonArray.length());
                        for (int ji =0; ji<jsonArray.length(); ji++) {
                            Logger2.error(this.context, "ProximitySDK", "payload: " + jsonArray.get(ji));
                        }
                    }
                    // Throwing sends the failure through the catch below, so it is logged and
                    // broadcast and false is returned.
                    throw new IllegalArgumentException("Tracking payload is illegal " + requestParamsString);
                }

                HashMap<String, String> postData = new HashMap<>();
                postData.put("payload", requestParamsString);

                con = createAuthPostConnection(url);

                writeRequestBody(con, postData);

                responseCode = con.getResponseCode();
            } catch (Exception e) {
               Logger2.error(this.context, "ProximitySDK", "postTrackingRecords error = " + e.getMessage());
                this.broadcastError(e);
                responseCode = 0;
                return success;
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            if (responseCode >= 200 && responseCode < 300) {
                this.setSackEnabled(true);
                success = true;
            } else {
                success = responseCode == 401 && !this.isSackEnabled();
            }

            return success;
        }

        /**
         * Only these four triggers end a visit; transitions and area scans call this to decide
         * whether to add a duration.
         */
        private boolean isExitTrigger(TriggerType trigger) {
            return trigger.equals(TriggerType.swBleExit) || trigger.equals(TriggerType.swGeoFenceExit) || trigger.equals(TriggerType.swWifiExit) || trigger.equals(TriggerType.swWifiDisconnect);
        }

        /**
         * Maps each trigger to the label used in transition broadcasts; any trigger not listed
         * gives "Unknown Trigger".
         */
        private String triggerName(TriggerType trigger) {
            switch (trigger) {
                case swNfcTap:
                    return "NFC Tap";
                case swQRScan:
                    return "QR Scan";
                case swBleEnter:
                    return "BLE Enter";
                case swBleHover:
                    return "BLE Hover";
                case swBleDwell:
                    return "BLE Dwell";
                case swBleExit:
                    return "BLE Exit";
                case swGeoFenceEnter:
                    return "Geo Enter";
                case swGeoFenceDwell:
                    return "Geo Dwell";
                case swGeoFenceExit:
                    return "Geo Exit";
                case swWifiEnter:
                    return "WiFi Enter";
                case swWifiDwell:
                    return "WiFi Dwell";
                case swWifiExit:
                    return "WiFi Exit";
                case swWifiConnect:
                    return "WiFi Connect";
                case swWifiDisconnect:
                    return "WiFi Disconnect";
            }

            return "Unknown Trigger";
        }

        /**
         * Picks the display name: for a beacon, its server name, otherwise its name; for a Wi-Fi
         * network, its SSID, otherwise its name; for any other trackable, its name. The broadcast
         * text is "<trigger label>: <name>"; for example, swBleEnter on a beacon with server name
         * "Lobby" gives "BLE Enter: Lobby", and a null name is printed as "null".
         */
        protected void sendTransitionBroadcast(TriggerType trigger, Trackable trackable) {
            String name;
            if (trackable instanceof Beacon) {
                name = ((Beacon)trackable).getServerName();
                if (name == null) {
                    name = trackable.getName();
                }
            } else if (trackable instanceof WifiNetwork) {
                name = ((WifiNetwork)trackable).getSsid();
                if (name == null) {
                    name = trackable.getName();
                }
            } else {
                name = trackable.getName();
            }

            String message = String.format("%s: %s", new Object[]{this.triggerName(trigger), name});
            this.broadcastTransition(message);
        }

        /**
         * Sends the message under "transition" with the action "proximity-transition-action" to
         * receivers in this process.
         */
        protected void broadcastTransition(String message) {
            Intent intent = new Intent("proximity-transition-action");
            intent.putExtra("transition", message);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        }

        /**
         * Reports that tag discovery got status 204 for the given code, using the error action
         * with a "no_content" extra instead of "error".
         */
        protected void broadcastNoContent(String uniqueChars) {
            Intent intent = new Intent("communication-error-action");
            intent.putExtra("no_content", uniqueChars);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        }

        /**
         * Fetches the app's setup for this device and location: scan UUIDs, client overrides and
         * an event map. The result carries a status code in every outcome: the HTTP code when one
         * is read, or 500 after an exception. Its parts are filled only when the HTTP code is 2xx
         * and the body's status reads as "200"; otherwise they stay as ApplicationsResult created
         * them.
         */
        @NonNull
        public ApplicationsResult getApplications() {
            ApplicationsResult result = new ApplicationsResult();
            HttpsURLConnection con = null;

            try {
                Location location = this.getLocation();
                // The fallback coordinates here are "0.0", while getFences and getWifiNetworks
                // send "0".
                String latString = "0.0";
                String lngString = "0.0";
                if (location != null) {
                    latString = Double.valueOf(location.getLatitude()).toString();
                    lngString = Double.valueOf(location.getLongitude()).toString();
                }

                con = this.createAuthGetConnection(this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/applications/" + SdkConfig.appId + "&device_id=" + this.deviceId + "&lat=" + latString + "&lng=" + lngString + "&package_name=" + SdkConfig.packageName));
                int responseCode = con.getResponseCode();
                result.setStatusCode(responseCode);
                if (responseCode >= 200 && responseCode < 300) {
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(con.getInputStream());
                    // getString converts a numeric 200 to "200", so both a number and a string
                    // status pass this check.
                    if (json.has("status") && json.getString("status").equals("200")) {
                        if (json.has("uuids")) {
                            result.setApplications(this.parseUuids(json));
                        }

                        if (json.has("client_overrides")) {
                            result.setServerConfig(this.parseClientOverrides(json));
                        }

                        if (json.has("event_map")) {
                            // The event map is stored in the ServerMap singleton as a side effect,
                            // not in the returned result.
                            ServerMap.getInstance(this.context).setMap(this.context, json.getJSONObject("event_map"));
                        }
                    } else if (SdkConfig.debug) {
                        Log.e("ProximitySDK", "getApplications returned a bad status: " + json.getString("status"));
                    }
                } else {
                    Log.e("ProximitySDK", "getApplications responseCode = " + responseCode);
                }
            } catch (Exception e) {
                Log.e("ProximitySDK", "getApplications error = " + e.getMessage());
                this.broadcastError(e);
                // An exception overwrites any HTTP code already stored, so 500 can also follow a
                // 2xx reply whose body failed to parse.
                result.setStatusCode(500);
            } finally {
                if (con != null) {
                    con.disconnect();
                }

            }

            return result;
        }

        /**
         * Turns each object in "client_overrides" into a map from its keys to string values,
         * keeping array order; getString turns numeric and boolean values into text.
         */
        @NonNull
        protected ArrayList<HashMap<String, String>> parseClientOverrides(JSONObject jsonResponse) throws JSONException {
            JSONArray jsonClientOverrides = jsonResponse.getJSONArray("client_overrides");
            ArrayList clientOverrides = new ArrayList();

            for(int i = 0; i < jsonClientOverrides.length(); ++i) {
                JSONObject jsonClientOverride = jsonClientOverrides.getJSONObject(i);
                Iterator it = jsonClientOverride.keys();

                HashMap eventOverrideMap;
                String key;
                // The key is read in the loop body and the put runs in the update clause, so each
                // key is stored with its value before the next key is read.
                for(eventOverrideMap = new HashMap(); it.hasNext(); eventOverrideMap.put(key, jsonClientOverride.getString(key))) {
                    key = (String)it.next();
                }

                clientOverrides.add(eventOverrideMap);
            }

            return clientOverrides;
        }

        /**
         * Collects the "uuid" string of each object in "uuids", skipping objects without one. A
         * bad element is logged and skipped without stopping the loop, while a missing or
         * non-array "uuids" throws to the caller.
         */
        @NonNull
        protected ArrayList<String> parseUuids(JSONObject jsonResponse) throws JSONException {
            JSONArray jsonUuids = jsonResponse.getJSONArray("uuids");
            ArrayList uuids = new ArrayList();

            for(int i = 0; i < jsonUuids.length(); ++i) {
                try {
                    JSONObject uuidObject = jsonUuids.getJSONObject(i);
                    if (uuidObject.has("uuid")) {
                        uuids.add(uuidObject.getString("uuid"));
                    }
                } catch (JSONException e) {
                    Log.e("ProximitySDK", "Error adding uuid to scan list " + e.getMessage());
                }
            }

            return uuids;
        }

        /**
         * Posts the fence ID with the current position, locale and app identifiers to get the
         * fence's events and extra properties. On a 2xx code with body status 200, the passed
         * fence is filled in and returned, even when the body has no "fence" object. A missing
         * status, any other status, a non-2xx code or an exception gives null.
         */
        public Fence fenceDiscovery(Fence fence) {
            HttpsURLConnection con = null;

            Fence f;
            try {
                ServerRequest url = this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/geofence_discovery");
                Location location = this.getLocation();
                HashMap<String, String> postData = new HashMap();
                String s;
                if (location != null) {
                    postData.put("longitude", Double.valueOf(location.getLongitude()).toString());
                    postData.put("latitude", Double.valueOf(location.getLatitude()).toString());
                    // Accuracy is sent without a hasAccuracy check, so a fix without one sends
                    // "0.0".
                    postData.put("accuracy", Float.valueOf(location.getAccuracy()).toString());
                    if (location.hasBearing()) {
                        postData.put("bearing", Float.valueOf(location.getBearing()).toString());
                    }

                    if (location.hasSpeed()) {
                        postData.put("velocity", Float.valueOf(location.getSpeed()).toString());
                    }

                    if (location.hasAltitude()) {
                        postData.put("altitude", Double.valueOf(location.getAltitude()).toString());
                    }
                }

                s = Locale.getDefault().toString();
                postData.put("id", String.valueOf(fence.getId()));
                postData.put("device_id", this.deviceId);
                postData.put("locale", s);
                postData.put("app_id", SdkConfig.appId);
                postData.put("package_name", SdkConfig.packageName);

                con = this.createAuthPostConnection(url);
                writeRequestBody(con, postData);

                int code = con.getResponseCode();
                if (code >= 200 && code < 300) {
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(con.getInputStream());
                    // A 2xx reply without a status returns null from inside the try; the finally
                    // block still disconnects.
                    if (!json.has("status")) {
                        Logger2.error(this.context, "ProximitySDK", "fenceDiscovery error: no status element");
                        return null;
                    }

                    int status = json.getInt("status");
                    if(status == 200) {
                        if (json.has("fence")) {
                            JSONObject fObject = json.getJSONObject("fence");
                            Iterator it = fObject.keys();

                            while(it.hasNext()) {
                                String prop = (String) it.next();
                                EventType eventType;
                                JSONArray events;
                                // Basic fields already known from getFences are skipped with
                                // continue, and so are ttl_minutes and unknown keys once stored.
                                // Only the three event keys break out of the switch, reaching
                                // parseEvents with events and eventType set.
                                switch (prop) {
                                    case "id":
                                    case "name":
                                    case "dwell":
                                    case "radius":
                                    case "latitude":
                                    case "longitude":
                                        continue;
                                    case "ttl_minutes":
                                        fence.setTTLMinutes(fObject.getString("ttl_minutes"));
                                        continue;
                                    case "enter_events":
                                        events = new JSONArray(fObject.get("enter_events").toString());
                                        eventType = EventType.ENTER_EVENT;
                                        break;
                                    case "exit_events":
                                        events = new JSONArray(fObject.get("exit_events").toString());
                                        eventType = EventType.EXIT_EVENT;
                                        break;
                                    case "dwell_events":
                                        events = new JSONArray(fObject.get("dwell_events").toString());
                                        eventType = EventType.DWELL_EVENT;
                                        break;
                                    default:
                                        // Any other key is kept on the fence as a string property.
                                        fence.addProperty(prop, fObject.getString(prop));
                                        continue;
                                }

                                parseEvents(events, fence, eventType);
                            }
                        }

                        f = fence;
                    } else {
                        Logger2.error(this.context, "ProximitySDK", "fenceDiscovery error: bad status " + status);
                        f = null;
                    }
                } else {
                    Logger2.error(this.context, "ProximitySDK", "fenceDiscovery error: responseCode = " + code);
                    f = null;
                }
            } catch (Exception e) {
               Logger2.error(this.context, "ProximitySDK", "fenceDiscovery error = " + e.getMessage());
                this.broadcastError(e);
                f = null;
            }  finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            return f;
        }

        /**
         * Looks up a scanned tag by its code, sending type "1". The request data is built before
         * the try, so a failure there is not caught here. The passed tag is returned in every
         * caught outcome and is filled in only when the body has status 200 and a "tag" object; a
         * status of 204 broadcasts no-content for the code instead.
         */
        public ServerTag tagDiscovery(ServerTag tag) {
            String unique_chars = tag.getUnique_chars();
            ServerRequest url = this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/tag_discovery");
            Location location = this.getLocation();
            HashMap<String, String> postData = new HashMap();
            String type = "1";
            if (location != null) {
                postData.put("longitude", Double.valueOf(location.getLongitude()).toString());
                postData.put("latitude", Double.valueOf(location.getLatitude()).toString());
                postData.put("accuracy", Float.valueOf(location.getAccuracy()).toString());
                if (location.hasBearing()) {
                    postData.put("bearing", Float.valueOf(location.getBearing()).toString());
                }

                if (location.hasSpeed()) {
                    postData.put("velocity", Float.valueOf(location.getSpeed()).toString());
                }

                if (location.hasAltitude()) {
                    postData.put("altitude", Double.valueOf(location.getAltitude()).toString());
                }
            }

            postData.put("type", type);
            postData.put("code", unique_chars);
            postData.put("locale", Locale.getDefault().toString());
            postData.put("deviceid", this.deviceId);
            postData.put("app_id", SdkConfig.appId);
            postData.put("package_name", SdkConfig.packageName);

            HttpsURLConnection connection = null;

            try {
                connection = this.createAuthPostConnection(url);
                writeRequestBody(connection, postData);
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(connection.getInputStream());
                    if (json.has("status")) {
                        int status = json.getInt("status");
                        if(status == 200) {
                            if (json.has("tag")) {
                                JSONObject tObject = json.getJSONObject("tag");
                                Iterator it = tObject.keys();

                                while(it.hasNext()) {
                                    String prop = (String) it.next();
                                    byte propIndex = -1;
                                    // Switches on the key's hash and confirms each case with
                                    // equals before setting propIndex, so a different key sharing
                                    // a hash keeps -1 and falls to the default branch. The second
                                    // switch then acts on the index, and the "code" key maps to 0
                                    // and is ignored.
                                    switch (prop.hashCode()) {
                                        case 3059181:
                                            if (prop.equals("code")) {
                                                propIndex = 0;
                                            }
                                            break;
                                        case 3355:
                                            if (prop.equals("id")) {
                                               propIndex = 5;
                                            }
                                            break;
                                        case -1422950858:
                                            if (prop.equals("action")) {
                                                propIndex = 2;
                                            }
                                            break;
                                        case -1161803523:
                                            if (prop.equals("actions")) {
                                                propIndex = 3;
                                            }
                                            break;
                                        case -899681184:
                                            if (prop.equals("enter_events")) {
                                                propIndex = 1;
                                            }
                                            break;
                                        case -2117084788:
                                            if (prop.equals("ttl_minutes")) {
                                                propIndex = 4;
                                            }
                                    }

                                    JSONObject actionObject;
                                    switch (propIndex) {
                                        case 0:
                                            break;
                                        case 1:
                                            JSONArray events = new JSONArray(tObject.get("enter_events").toString());
                                            this.parseEvents(events, tag, EventType.ENTER_EVENT);
                                            break;
                                        case 2:
                                            tag.setAction(tObject.getInt("action"));
                                            break;
                                        case 3:
                                            JSONArray actions = new JSONArray(tObject.get("actions").toString());

                                            // Action pairs are added in array order; an entry
                                            // missing any of action, name or value is skipped.
                                            for(int i = 0; i < actions.length(); ++i) {
                                                actionObject = actions.getJSONObject(i);
                                                if(actionObject.has("action") && actionObject.has("name") && actionObject.has("value")) {
                                                    ActionPair actionPair = new ActionPair(actionObject.getInt("action"), actionObject.getString("name"), actionObject.getString("value"));
                                                    tag.addActionPair(actionPair);
                                                }
                                            }
                                            break;
                                        case 4:
                                            tag.setTTLMinutes(tObject.getString("ttl_minutes"));
                                            break;
                                        case 5:
                                            tag.setId(tObject.getInt("id"));
                                            break;
                                        default:
                                            tag.addProperty(prop, tObject.getString(prop));
                                    }
                                }
                            }
                        } else if (status == 204) {
                            this.broadcastNoContent(unique_chars);
                        }
                    }
                } else {
                    Log.e("ProximitySDK", "tagDiscovery responseCode = " + code);
                }
            } catch (Exception e) {
                Log.e("ProximitySDK", "tagDiscovery error = " + e.getMessage());
                this.broadcastError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }

            }

            return tag;
        }

        /**
         * Posts the scanned beacon's identifiers, name (empty when null), discovered value and
         * rssi_1m with the current position, to learn its server-side setup. A 2xx reply first
         * sets discoveryStatus to 0, and only an "id" key in a status-200 beacon object raises it
         * to 1, so status 0 after a 2xx means the server did not identify the beacon. The beacon
         * is returned in every caught outcome with discovering cleared.
         */
        public Beacon beaconDiscovery(Beacon beacon) {
            HttpsURLConnection con = null;

            try {
                ServerRequest url = this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/beacon_discovery");
                Location location = this.getLocation();
                HashMap<String, String> postData = new HashMap();
                String s;
                if (location != null) {
                    postData.put("longitude", Double.valueOf(location.getLongitude()).toString());
                    postData.put("latitude", Double.valueOf(location.getLatitude()).toString());
                    postData.put("accuracy", Float.valueOf(location.getAccuracy()).toString());
                    if (location.hasBearing()) {
                        postData.put("bearing", Float.valueOf(location.getBearing()).toString());
                    }

                    if (location.hasSpeed()) {
                        postData.put("velocity", Float.valueOf(location.getSpeed()).toString());
                    }

                    if (location.hasAltitude()) {
                        postData.put("altitude", Double.valueOf(location.getAltitude()).toString());
                    }
                }

                s = Locale.getDefault().toString();
                String name = "";
                if (beacon.getName() != null) {
                    name = beacon.getName();
                }

                postData.put("uuid", beacon.getUuid());
                postData.put("major", String.valueOf(beacon.getMajor()));
                postData.put("minor", String.valueOf(beacon.getMinor()));
                postData.put("name", name);
                postData.put("device_id", this.deviceId);
                postData.put("discovered", String.valueOf(beacon.getDiscovered()));
                postData.put("rssi_1m", String.valueOf(beacon.getRssi_1m()));
                postData.put("locale", s);
                postData.put("app_id", SdkConfig.appId);
                postData.put("package_name", SdkConfig.packageName);
                con = this.createAuthPostConnection(url);
                this.writeRequestBody(con, postData);
                int responseCode = con.getResponseCode();
                if (responseCode >= 200 && responseCode < 300) {
                    this.setSackEnabled(true);
                    JSONObject json = this.readJsonResponse(con.getInputStream());
                    // Resetting before parsing means a 1 left from an earlier discovery does not
                    // survive a reply that no longer identifies the beacon.
                    beacon.setDiscoveryStatus(0);
                    if (json.has("status")) {
                        int status = json.getInt("status");
                        Iterator keys;
                        JSONArray eventArray;
                        switch (status) {
                            case 200:
                                if (json.has("beacon")) {
                                    JSONObject beaconJson = json.getJSONObject("beacon");
                                    keys = beaconJson.keys();

                                    while(keys.hasNext()) {
                                        String prop = (String)keys.next();
                                        EventType eventType;
                                        switch (prop) {
                                            case "dwell_events":
                                                eventArray = new JSONArray(beaconJson.get("dwell_events").toString());
                                                eventType = EventType.DWELL_EVENT;
                                                this.parseEvents(eventArray, beacon, eventType);
                                                break;
                                            case "hover_events":
                                                eventArray = new JSONArray(beaconJson.get("hover_events").toString());
                                                eventType = EventType.HOVER_EVENT;
                                                this.parseEvents(eventArray, beacon, eventType);
                                                break;
                                            case "exit_events":
                                                eventArray = new JSONArray(beaconJson.get("exit_events").toString());
                                                eventType = EventType.EXIT_EVENT;
                                                this.parseEvents(eventArray, beacon, eventType);
                                                break;
                                            case "enter_events":
                                                eventArray = new JSONArray(beaconJson.get("enter_events").toString());
                                                eventType = EventType.ENTER_EVENT;
                                                this.parseEvents(eventArray, beacon, eventType);
                                                break;
                                            case "hover":
                                                int hover = beaconJson.getInt("hover");
                                                if(hover > 0) {
                                                    // The server value is in seconds and is stored in
                                                    // milliseconds, so 5 becomes 5000; zero or negative
                                                    // values keep the current setting. The product is
                                                    // int arithmetic, so values above 2147483 wrap
                                                    // around.
                                                    beacon.setHoverMillis(hover * 1000);
                                                }
                                                break;
                                            case "id":
                                                beacon.setId(beaconJson.getInt("id"));
                                                beacon.setDiscoveryStatus(1);
                                                break;
                                            case "name":
                                                beacon.setServerName(beaconJson.getString("name"));
                                                break;
                                            case "dwell":
                                                beacon.setDwell(beaconJson.getInt("dwell"));
                                                break;
                                            case "uuid":
                                                // uuid, major and minor from the server are compared
                                                // with the scanned values and only logged on
                                                // mismatch in debug; the scanned values are not
                                                // replaced here.
                                                if (!beaconJson.getString("uuid").equals(beacon.getUuid()) && SdkConfig.debug) {
                                                    Log.i("ProximitySDK", " uuids do not match for beacon " + beacon.getId());
                                                }
                                                break;
                                            case "minor":
                                                if (beaconJson.getInt("minor") != beacon.getMinor() && SdkConfig.debug) {
                                                    Log.i("ProximitySDK", " minor numbers do not match for beacon " + beacon.getId());
                                                }
                                                break;
                                            // beacon_name is ignored; the server's display name
                                            // comes from "name" through setServerName.
                                            case "beacon_name":
                                                break;
                                            case "ttl_minutes":
                                                beacon.setTTLMinutes(beaconJson.getString("ttl_minutes"));
                                                break;
                                            case "major":
                                                if (beaconJson.getInt("major") != beacon.getMajor() && SdkConfig.debug) {
                                                    Log.i("ProximitySDK", " major numbers do not match for beacon " + beacon.getId());
                                                }
                                                break;
                                            case "latitude":
                                                beacon.setLatitude(beaconJson.getDouble("latitude"));
                                                break;
                                            case "timezone":
                                                beacon.setTimezone(beaconJson.getString("timezone"));
                                                break;
                                            case "longitude":
                                                beacon.setLongitude(beaconJson.getDouble("longitude"));
                                                break;
                                            case "rssi_1m":
                                                beacon.setRssi_1m(beaconJson.getInt("rssi_1m"));
                                                break;
                                            default:
                                                // Unlisted keys are stored on the beacon as string
                                                // properties.
                                                beacon.addProperty(prop, beaconJson.getString(prop));
                                        }
                                    }
                                } else {
                                    beacon.setDiscoveryStatus(0);
                                }
                                break;
                            case 204:
                                beacon.setDiscoveryStatus(0);
                                break;
                            // Statuses 204, 400 and 401 repeat the reset to 0 made above, and any
                            // other status also leaves it at 0.
                            case 400:
                            case 401:
                                beacon.setDiscoveryStatus(0);
                        }
                    }
                } else {
                    Log.e("ProximitySDK", "beaconDiscovery reponseEntity is null");
                }
            } catch (Exception e) {
                Log.e("ProximitySDK", "beaconDiscovery error = " + e.getMessage());
                this.broadcastError(e);
            } finally {
                if (con != null) {
                    con.disconnect();
                }

            }

            // Runs after the try whether the request succeeded, failed or threw.
            beacon.setDiscovering(false);
            return beacon;
        }

        /**
         * Fetches an action from the full URL passed in, without Basic credentials. Codes below
         * 200, or 500 and above, give null at once. Otherwise the body's "action" object must
         * carry a "type", and "values" pairs missing a name or a value are skipped. Every failure
         * path ends in null, and exceptions are also broadcast.
         */
        public Action getNewAction(String actionString) {
            HttpsURLConnection con = null;

            try {
                ServerRequest url = this.getUrl(actionString);
                con = this.createGetConnection(url);
                int responseCode = con.getResponseCode();
                if (responseCode < 200 || responseCode >= 500) {
                    Log.e("ProximitySDK", "getNewAction responseCode = " + responseCode);
                    return null;
                }

                JSONObject jsonResponse = this.readJsonResponse(con.getInputStream());
                if (!jsonResponse.has("action")) {
                    Log.e("ProximitySDK", "getNewAction response has no action element");
                    return null;
                }

                JSONObject actionJson = jsonResponse.getJSONObject("action");

                Action action;
                if (actionJson.has("type")) {
                    action = new Action(actionJson.getInt("type"));
                    if (actionJson.has("values")) {
                        JSONArray values = new JSONArray(actionJson.get("values").toString());
                        int length = values.length();

                        for(int i = 0; i < length; ++i) {
                            JSONObject actionObject = values.getJSONObject(i);
                            if (actionObject.has("name") && actionObject.has("value")) {
                                action.addNameValue(actionObject.getString("name"), actionObject.getString("value"));
                            }
                        }
                    }
                } else {
                    Log.e("ProximitySDK", "getNewAction response has no type element");
                    action = null;
                }

                // Returning from the try still runs the finally block, so the connection is
                // disconnected on this path too.
                return action;
            } catch (Exception e) {
                Log.e("ProximitySDK", "getNewAction error = " + e.getMessage());
                this.broadcastError(e);
            } finally {
                if (con != null) {
                    con.disconnect();
                }

            }

            return null;
        }

        /**
         * Reads the whole body and parses it as one JSON object; an empty body or a top-level
         * array throws JSONException to the caller's catch. readStream has already closed the
         * stream by the time close is called here.
         */
        protected JSONObject readJsonResponse(InputStream stream) throws IOException, JSONException {
            String response = readStream(stream);
            JSONObject jsonResponse = new JSONObject(response);
            stream.close();
            return jsonResponse;
        }

        /**
         * Reads line by line and appends a newline after each line, so CRLF endings come back as
         * single newlines and the text ends with one. A read error partway through is printed, and
         * the text read so far is returned. The stream is closed in the finally block, and
         * decoding uses the platform default charset, which is UTF-8 on Android.
         */
        public static String readStream(InputStream is) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder resultString = new StringBuilder();

            try {
                String line;
                try {
                    while((line = reader.readLine()) != null) {
                        resultString.append(line).append("\n");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            return resultString.toString();
        }

        /**
         * Replaces the parent's events of one type with those in the array. The old ones are
         * cleared first, so an empty array leaves none. Entries without an id, or with a negative
         * id, are skipped, and the defaults are an empty description and title, offer interval 0
         * and weighting 1. The event is attached to the parent only inside parseAction, which does
         * so when the action has a type and a values array.
         */
        private void parseEvents(JSONArray events, Trackable parent, EventType eventType) throws JSONException {
            parent.clearEvents(eventType);
            int length = events.length();

            int eventId;
            for(int i = 0; i < length; ++i) {
                JSONObject eventObject = events.getJSONObject(i);
                eventId = -1;
                if (eventObject.has("id")) {
                    eventId = eventObject.getInt("id");
                }

                if (eventId >= 0) {
                    Event newEvent = new Event(eventId);
                    newEvent.setDescription(eventObject.has("description") ? eventObject.getString("description") : "");
                    newEvent.setOfferInterval(eventObject.has("offer_interval") ? eventObject.getInt("offer_interval") : 0);
                    newEvent.setWeighting(eventObject.has("weighting") ? eventObject.getInt("weighting") : 1);
                    newEvent.setTitle(eventObject.has("title") ? eventObject.getString("title") : "");
                    if (eventObject.has("conditions")) {
                        this.parseConditions(eventObject, newEvent);
                    }

                    if (eventObject.has("notification")) {
                        this.parseNotification(eventObject, newEvent);
                    }

                    if (eventObject.has("action")) {
                        this.parseAction(eventObject, newEvent, parent, eventType);
                    }

                    if (eventObject.has("schedule")) {
                        this.parseSchedule(eventObject, newEvent);
                    }

                    if (eventObject.has("delay")) {
                        this.parseDelay(eventObject, newEvent);
                    }

                    // addVariables runs last because it deletes the handled keys from eventObject,
                    // which the earlier parsers still read.
                    this.addVariables(eventObject, newEvent);
                }
            }
        }

        /**
         * Missing fields default to type 0, "Default Title" and "Default Text".
         */
        private void parseNotification(JSONObject eventObject, Event newEvent) throws JSONException {
            JSONObject notification = eventObject.getJSONObject("notification");
            int id = 0;
            if (notification.has("type")) {
                id = notification.getInt("type");
            }

            String title = "Default Title";
            if (notification.has("title")) {
                title = notification.getString("title");
            }

            String text = "Default Text";
            if (notification.has("text")) {
                text = notification.getString("text");
            }

            NotificationConfig nc = new NotificationConfig(id, title, text);
            newEvent.setNotification(nc);
        }

        /**
         * Builds the action from its type and the name/value pairs in "values", skipping pairs
         * that lack either part, then sets it on the event and adds the event to the parent under
         * eventType. With no type, or with a type but no values array, neither step happens.
         */
        private void parseAction(JSONObject eventObject, Event newEvent, Trackable parent, EventType eventType) throws JSONException {
            JSONObject actionObject = eventObject.getJSONObject("action");
            if (actionObject.has("type")) {
                Action action = new Action(actionObject.getInt("type"));
                if (actionObject.has("values")) {
                    JSONArray values = new JSONArray(actionObject.get("values").toString());
                    int length = values.length();

                    for(int i = 0; i < length; ++i) {
                        JSONObject nameValueObject = values.getJSONObject(i);
                        if (nameValueObject.has("name") && nameValueObject.has("value")) {
                            action.addNameValue(nameValueObject.getString("name"), nameValueObject.getString("value"));
                        }
                    }

                    newEvent.setAction(action);
                    parent.addEvent(eventType, newEvent);
                }
            }

        }

        /**
         * Reads a delay only when "minutes" is present; a schedule or drop flag without minutes is
         * ignored.
         */
        private void parseDelay(JSONObject eventObject, Event newEvent) throws JSONException {
            JSONObject delay = eventObject.getJSONObject("delay");
            if (delay.has("minutes")) {
                newEvent.setDelayMinutes(delay.getLong("minutes"));
                if (delay.has("schedule")) {
                    newEvent.setDelaySchedule(delay.getString("schedule"));
                }

                if (delay.has("drop_if_not_in_schedule")) {
                    newEvent.setDropIfNotInScheduleFlag(delay.getBoolean("drop_if_not_in_schedule"));
                }
            }

        }

                /**
                 * Adds one AttributeMatcher per condition, in array order. The defaults are an
                 * empty name and target, type and operator -1, and weighting 1. required counts as
                 * true only when greater than zero, so a missing value (-1) means optional.
                 */
                private void parseConditions(JSONObject eventObject, Event newEvent) throws JSONException {
            JSONArray conditions = new JSONArray(eventObject.get("conditions").toString());
            int length = conditions.length();

            for(int i = 0; i < length; ++i) {
                JSONObject conditionObject = conditions.getJSONObject(i);
                String attrName = conditionObject.has("name")?conditionObject.getString("name"):"";
                int matcher = conditionObject.has("type")?conditionObject.getInt("type"):-1;
                int operand = conditionObject.has("operator")?conditionObject.getInt("operator"):-1;
                String attrValue = conditionObject.has("target")?conditionObject.getString("target"):"";
                int required = conditionObject.has("required")?conditionObject.getInt("required"):-1;
                int weighting = conditionObject.has("weighting")?conditionObject.getInt("weighting"):1;
                AttributeMatcher am = new AttributeMatcher(attrName, matcher, operand, attrValue, weighting, required > 0);
                newEvent.addCondition(am);
            }

        }

        /**
         * A "schedule" value that is not an array makes getJSONArray throw, which abandons the
         * rest of the discovery response in the caller's catch.
         */
        private void parseSchedule(JSONObject eventObject, Event newEvent) throws JSONException {
            JSONArray scheduleJSON = eventObject.getJSONArray("schedule");
            Schedule schedule = new Schedule();
            schedule.parse(scheduleJSON);
            newEvent.setSchedule(schedule);
        }

        /**
         * Takes the keys that remain after removing the handled ones as event variables, editing
         * eventObject, which is the object inside the parsed response. Only string values survive
         * the cast; others are logged and skipped. Example: {"id":5,"coupon":"X1","limit":3}
         * yields the single variable coupon=X1, with limit skipped.
         */
        private void addVariables(JSONObject eventObject, Event newEvent) {
            eventObject.remove("id");
            eventObject.remove("title");
            eventObject.remove("description");
            eventObject.remove("offer_interval");
            eventObject.remove("weighting");
            eventObject.remove("conditions");
            eventObject.remove("notification");
            eventObject.remove("action");
            eventObject.remove("schedule");
            eventObject.remove("delay");
            HashMap varMap = new HashMap();
            Iterator keys = eventObject.keys();

            while(keys.hasNext()) {
                String key = (String)keys.next();

                try {
                    varMap.put(key, (String) eventObject.get(key));
                } catch (Exception e) {
                    Log.e("ProximitySDK", "addVariables: error adding property " + e.getMessage());
                }
            }

            newEvent.setVariables(varMap);
        }

        /**
         * Posts the network's ID with position, locale and app identifiers, then copies the
         * server's settings and event lists onto the network when the reply is 2xx with body
         * status 200 and a "wifi" object. Unlike the beacon and fence requests, it sends no device
         * ID. The network is returned in every caught outcome with discovering cleared.
         */
        public WifiNetwork wifiNetworkDiscovery(WifiNetwork network) {
            HttpsURLConnection con = null;

            JSONObject json;

            try {
                ServerRequest url = this.getUrl(SdkConfig.serverUrl + "server/manager/index.php?route=api/v2/wifinetwork_discovery");
                Location location = this.getLocation();
                HashMap<String, String> postData = new HashMap();
                String s;
                if (location != null) {
                    postData.put("longitude", Double.valueOf(location.getLongitude()).toString());
                    postData.put("latitude", Double.valueOf(location.getLatitude()).toString());
                    postData.put("accuracy", Float.valueOf(location.getAccuracy()).toString());
                    if (location.hasBearing()) {
                        postData.put("bearing", Float.valueOf(location.getBearing()).toString());
                    }

                    if (location.hasSpeed()) {
                        postData.put("velocity", Float.valueOf(location.getSpeed()).toString());
                    }

                    if (location.hasAltitude()) {
                        postData.put("altitude", Double.valueOf(location.getAltitude()).toString());
                    }
                }

                s = Locale.getDefault().toString();
                postData.put("id", String.valueOf(network.getId()));
                postData.put("locale", s);
                postData.put("app_id", SdkConfig.appId);
                postData.put("package_name", SdkConfig.packageName);

                con = this.createAuthPostConnection(url);

                writeRequestBody(con, postData);
                int responseCode = con.getResponseCode();
                JSONArray enterEvents;
                if (responseCode >= 200 && responseCode < 300) {
                    this.setSackEnabled(true);
                    json = this.readJsonResponse(con.getInputStream());
                    // Reset to 0 on any 2xx reply, and raised to 1 only when the "wifi" object has
                    // an "id".
                    network.setDiscoveryStatus(0);
                    if (json.has("status")) {
                        int status = json.getInt("status");
                        Iterator it;
                        String prop;
                        EventType eventType;
                        switch (status) {
                            case 200:
                                if (json.has("wifi")) {
                                    // json now points at the inner "wifi" object, so the key loop
                                    // and every getter below read from it.
                                    json = json.getJSONObject("wifi");
                                    it = json.keys();

                                    while (it.hasNext()) {
                                        prop = (String) it.next();
                                        EventType eventType1;
                                        EventType eventType2;
                                        switch (prop) {
                                            case "id":
                                                // The id key only marks the network as recognised;
                                                // its value is not read, and the network's own ID
                                                // stays as it was.
                                                network.setDiscoveryStatus(1);
                                                break;
                                            case "ssid":
                                                network.setSsid(json.getString("ssid"));
                                                break;
                                            case "priority":
                                                network.setPriority(json.getInt("priority"));
                                                break;
                                            case "dwell":
                                                network.setDwell(json.getInt("dwell"));
                                                break;
                                            case "validate_bssid":
                                                network.setValidateBssid(json.getInt("validate_bssid") > 0);
                                                break;
                                            case "access":
                                                network.setAccess(json.getInt("access"));
                                                break;
                                            case "security":
                                                network.setSecurity(json.getInt("security"));
                                                break;
                                            case "passphrase":
                                                network.setPassphrase(json.getString("passphrase"));
                                                break;
                                            case "ttl_minutes":
                                                network.setTTLMinutes(json.getString("ttl_minutes"));
                                                break;
                                            case "enter_events":
                                                enterEvents = new JSONArray(json.get("enter_events").toString());
                                                eventType2 = EventType.ENTER_EVENT;
                                                this.parseEvents(enterEvents, network, eventType2);
                                                break;
                                            case "dwell_events":
                                                enterEvents = new JSONArray(json.get("dwell_events").toString());
                                                eventType1 = EventType.DWELL_EVENT;
                                                this.parseEvents(enterEvents, network, eventType1);
                                                break;
                                            case "exit_events":
                                                enterEvents = new JSONArray(json.get("exit_events").toString());
                                                eventType1 = EventType.EXIT_EVENT;
                                                this.parseEvents(enterEvents, network, eventType1);
                                                break;
                                            case "connect_events":
                                                enterEvents = new JSONArray(json.get("connect_events").toString());
                                                eventType = EventType.CONNECT_EVENT;
                                                this.parseEvents(enterEvents, network, eventType);
                                                break;
                                            case "disconnect_events":
                                                enterEvents = new JSONArray(json.get("disconnect_events").toString());
                                                eventType = EventType.DISCONNECT_EVENT;
                                                this.parseEvents(enterEvents, network, eventType);
                                                break;
                                            default:
                                                network.addProperty(prop, json.getString(prop));
                                        }
                                    }
                                } else {
                                    network.setDiscoveryStatus(0);
                                }
                                break;
                            case 204:
                                network.setDiscoveryStatus(0);
                                break;
                            // Statuses 204, 400 and 401 only repeat the reset to 0.
                            case 400:
                            case 401:
                                network.setDiscoveryStatus(0);
                        }
                    }
                } else {
                    Logger2.error(this.context, "ProximitySDK", "wifiNetworkDiscovery responseCode = " + responseCode);
                }
            } catch (Exception e) {
                Logger2.error(this.context, "ProximitySDK", "wifiNetworkDiscovery error = " + e.getMessage());
                this.broadcastError(e);
            } finally {
                if (con != null) {
                    con.disconnect();
                }
            }

            network.setDiscovering(false);
            return network;
        }


        /**
         * Returns the first network of mobile type in getAllNetworks order, or null if there is
         * none. getNetworkInfo returns null for a network that has gone away, and the null check
         * covers that case.
         */
        @RequiresApi(
                api = 21
        )
        private NetworkInfo getMobileNetworkInfo(ConnectivityManager mConnectivityManager) {
            Network[] allNets = mConnectivityManager.getAllNetworks();

            for (Network network : allNets) {
                NetworkInfo tempNetworkInfo = mConnectivityManager.getNetworkInfo(network);
                if (tempNetworkInfo != null && tempNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return tempNetworkInfo;
                }
            }

            return null;
        }
    }
