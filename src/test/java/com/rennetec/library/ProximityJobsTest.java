/*
 * Tests the proximity library under Robolectric against ProximityStandIn, a local server object.
 * Before starting, each test fills the server's configuration rows, fences, fence details, UUIDs
 * or event map as it needs. setUp wipes the library's static singletons by reflection and sets the
 * server's trust properties, and tearDown destroys the service, stops the server and restores
 * those properties. startService launches the library through ProximityExample and waits until it
 * is monitoring. Other tests run single tasks directly and read what they queued through
 * TrackingQueue. await advances the main looper's clock in 200 ms steps while background threads
 * work.
 */
package com.rennetec.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.rennetec.example.ProximityExample;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import proximity.ProximityStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's TLS, which trusts the stand-in's certificate through javax.net.ssl.trustStore
public class ProximityJobsTest {

    /**
     * Holds each property's value from before setUp, with null for properties that were unset, so
     * tearDown can return every one to its earlier state.
     */
    private final Map<String, String> savedProperties = new HashMap<>();
    private ProximityStandIn server;
    private Application app;
    private String url;
    private ProximityService service;

    @Before
    public void setUp() throws Exception {
        // the library's singletons outlive a test; each test starts from a fresh install
        for (Class<?> c : new Class<?>[]{TrackingQueue.class, CommunicationTimes.class, ServerMap.class,
                DelayedEventList.class, DelayedEventRunner.class, WifiScanCache.class, SdkConfig.class,
                ConfigSource.class, DataStore.class, AdvertisingIds.class, EventDispatcher.class,
                InstallId.class, ProximityService.class}) {
            for (Field f : c.getDeclaredFields()) {
                // Only static, non-final, reference-typed fields are set to null. This drops
                // cached singleton instances and values such as InstallId.installId. Final fields
                // are skipped, and primitive fields cannot hold null, so both keep their values
                // across tests.
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        server = ProximityStandIn.start();
        url = server.baseUrl();
        // The server supplies the trust properties; each previous value is saved before it is
        // overwritten.
        for (Map.Entry<String, String> e : server.trustProperties().entrySet()) {
            savedProperties.put(e.getKey(), System.getProperty(e.getKey()));
            System.setProperty(e.getKey(), e.getValue());
        }
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.onDestroy();
        }
        server.stop();
        for (Map.Entry<String, String> e : savedProperties.entrySet()) {
            // A property that had no value before the test is cleared instead of set, because
            // System.setProperty rejects a null value.
            if (e.getValue() == null) System.clearProperty(e.getKey());
            else System.setProperty(e.getKey(), e.getValue());
        }
    }

    /**
     * org.json's put with a null value removes the key, so row(key, value, null) yields an object
     * with no "platform" entry.
     */
    private static JSONObject row(String key, String value, String platform) throws Exception {
        return new JSONObject().put("key", key).put("value", value).put("platform", platform);
    }

    /** Starts the library as the example does, then waits until the server's configuration started monitoring. */
    private void startService() throws Exception {
        // ProximityExample.start only requests the service. Robolectric records the intent, and
        // the service is then created and sent its start command by hand.
        ProximityExample.start(app, url, server.appId, server.user, server.password);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProximityService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1.
        service = Robolectric.buildService(ProximityService.class, started).create().startCommand(0, 1).get();
        // Tests continue only once the service reports monitoring, which is what they rely on as
        // the end of the configuration sync.
        await(() -> service.isMonitoring());
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Runs up to 500 rounds, each advancing the main looper's clock by 200 ms and sleeping 20
        // ms of real time. That is about 100 s of looper time and at least 10 s of wall time
        // before the final check fails with "timed out".
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.call());
    }

    /**
     * Reads the queued tracking records and returns the first whose track_type equals type, or
     * null when none matches.
     */
    private static JSONObject queued(Context context, int type) throws Exception {
        JSONArray records = TrackingQueue.getInstance(context).takeRecords(false);
        for (int i = 0; i < records.length(); i++) {
            if (records.getJSONObject(i).getInt("track_type") == type) return records.getJSONObject(i);
        }
        return null;
    }

    private Intent nextTransition() throws Exception {
        // Other started services seen while polling are discarded; only an intent for
        // ReceiveTransitionsIntentService ends the wait.
        ComponentName receiver = new ComponentName(app, ReceiveTransitionsIntentService.class);
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && receiver.equals(next.getComponent())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static Location at(double lat, double lng, long time) {
        // Builds a GPS fix with 5 m accuracy at the given time, which lets tests place the device
        // inside or outside a fence.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(time);
        return location;
    }

    @Test
    public void configurationIsSyncedFromTheServer() throws Exception {
        // Two rows share the same key. Only the android value, 7, may reach the configuration; the
        // ios value, 99, must be ignored.
        server.configRows.put(row("geofence_limit", "7", "android")).put(row("geofence_limit", "99", "ios"));
        startService();

        assertEquals(7, SdkConfig.getInstance().getGeofenceLimit());
        assertEquals("127.0.0.1", SdkConfig.serverHost);
        // The geofence request must ask for 7 fences, the synced limit.
        await(() -> server.requests().stream().anyMatch(q -> q.contains("route=api/v2/geofences") && q.contains("number=7")));
        // The first request the server saw is the application request for this app id.
        assertTrue(server.requests().get(0).startsWith("route=api/v2/applications/" + server.appId + "&"));
    }

    @Test
    public void geofencesAreRegisteredFromTheServerAndAnExitIsHandled() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The device starts at the fence's centre, inside its 200 m radius.
        shadowOf(locations).simulateLocation(at(40.0, -74.0, 1000));
        server.fences.put(new JSONObject().put("id", 11).put("name", "Depot").put("latitude", 40.0)
                .put("longitude", -74.0).put("radius", 200));
        JSONObject exitEvent = new JSONObject().put("id", 501).put("title", "Bye")
                .put("notification", new JSONObject().put("title", "Bye").put("text", "Come back"))
                .put("action", new JSONObject().put("type", 1).put("values", new JSONArray()
                        .put(new JSONObject().put("name", "url").put("value", "https://127.0.0.1/offer"))));
        // Fence 11's details hold one exit event, with notification id 501 and a type 1 action
        // carrying a url value.
        server.fenceDetails.put(11, new JSONObject().put("exit_events", new JSONArray().put(exitEvent)));
        startService();

        // Once the first transition is handled, fence 11 is the current id.
        Robolectric.buildIntentService(ReceiveTransitionsIntentService.class, nextTransition()).create().handleIntent();
        assertEquals("11", AdvertisingIds.getInstance(app).getCurrentIds());

        // 0.1 degree of latitude is about 11 km, far outside the 200 m radius, so the next
        // transition is an exit.
        shadowOf(locations).simulateLocation(at(40.1, -74.0, 2000));
        Robolectric.buildIntentService(ReceiveTransitionsIntentService.class, nextTransition()).create().handleIntent();

        // After the exit no fence is current, notification 501 is posted, and the queue must hold
        // a track_type 5 record for fence 11 with the exit trigger and a visit duration.
        assertEquals("", AdvertisingIds.getInstance(app).getCurrentIds());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Bye", shadowOf(notifications).getNotification(501).extras.getString("android.title"));
        JSONArray records = TrackingQueue.getInstance(app).takeRecords(false);
        boolean exitReported = false;
        for (int i = 0; i < records.length(); i++) {
            JSONObject r = records.getJSONObject(i);
            // The |= makes any one matching record set the flag, whatever its position in the
            // queue.
            exitReported |= r.getInt("track_type") == 5 && r.getInt("trigger") == TriggerType.swGeoFenceExit.getCode()
                    && r.getInt("item_id") == 11 && r.getJSONObject("visit").has("duration");
        }
        assertTrue(records.toString(), exitReported);
    }

    @Test
    public void aTrackingRecordIsQueuedAndSent() throws Exception {
        // Sets a tracking interval of 0 seconds, in a row with no platform key.
        server.configRows.put(row("tracking_interval_seconds", "0", null));
        startService();

        // Waits until the server has received a track_type 6 record; the first tracked record must
        // carry this install's device id and the app id.
        await(() -> server.tracked().stream().anyMatch(r -> r.optInt("track_type") == 6));
        JSONObject appStart = server.tracked().get(0);
        assertEquals(InstallId.getInstallId(app), appStart.getString("device_id"));
        assertEquals(server.appId, appStart.getString("app_id"));
        // The sent records have left the local queue.
        assertEquals(0, TrackingQueue.getInstance(app).takeRecords(false).length());
    }

    @Test
    public void aDelayedEventIsStoredAndRun() throws Exception {
        startService();
        Fence fence = new Fence(12, "Dock", 40.0, -74.0, 100, 180, 0, false, false);
        Event event = new Event(601);
        event.setDelayMinutes(1);
        event.setNotification(new NotificationConfig(0, "Later", "Still near?"));
        // The anonymous subclass fixes lookupLocation at the fence centre, so the task does not
        // depend on a location provider.
        new GeoFenceExitTask(app, fence, event) {
            @Override
            protected Location lookupLocation() {
                return at(40.0, -74.0, 3000);
            }
        }.run();

        // The delayed event is persisted under "sw_del" as an ArrayList of DelayedEvent that keeps
        // the location the task looked up.
        ArrayList<?> stored = (ArrayList<?>) new ObjectPersister(app).readObject("sw_del");
        assertEquals(40.0, ((DelayedEvent) stored.get(0)).getLocation().getLatitude(), 0.0);
        // No track_type 2 record is queued while the delay is pending.
        assertNull(queued(app, 2));
        event.delayFrom(System.currentTimeMillis() - 60 * 1000); // its minute has passed
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Once the delay has passed, notification 601 appears and a track_type 2 record for event
        // 601 is queued.
        await(() -> shadowOf(notifications).getNotification(601) != null);
        assertEquals(601, queued(app, 2).getInt("event_id"));
    }

    @Test
    public void theWifiScanCacheGoesOutWithTheAreaScan() throws Exception {
        // A single scan result whose level, -40, must come back as the rssi.
        ScanResult ap = new ScanResult();
        ap.BSSID = "0a:00:00:00:00:01";
        ap.SSID = "Dock";
        ap.level = -40;
        ap.frequency = 2412;
        ap.capabilities = "[WPA2-PSK-CCMP]";
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Collections.singletonList(ap));
        Fence fence = new Fence(13, "Yard", 40.0, -74.0, 100, 180, 0, true, false);
        // Starts a visit; its id is the key of the Wi-Fi cache checked at the end.
        fence.startVisit(System.currentTimeMillis());

        // Runs one area scan for an exit from the fence, at the fence's centre.
        new AreaScanTask(app, at(40.0, -74.0, 4000), false, TriggerType.swGeoFenceExit, fence).run();

        // The track_type 7 record carries the scanned access point. Afterwards the cache for this
        // visit is empty, so the list went out with the scan.
        JSONObject seen = queued(app, 7).getJSONArray("wifis").getJSONObject(0);
        assertEquals("0a:00:00:00:00:01", seen.getString("bssid"));
        assertEquals(-40, seen.getInt("rssi"));
        assertTrue(WifiScanCache.getInstance().getApList(fence.getVisitID()).isEmpty());
    }

    @Test
    public void applicationDataIsSentAndItsAnswerKept() throws Exception {
        // The server answers with one UUID, which must become the stored application list in the
        // same order.
        server.uuids.put(new JSONObject().put("uuid", "f7826da6-4fa2-4e98-8024-bc5b71e0893e"));
        // The event map, under v1, gives app_open a single action.
        server.eventMap = new JSONObject().put("v1", new JSONArray().put(new JSONObject().put("name", "app_open")
                .put("actions", new JSONArray().put(new JSONObject().put("type", 1)))));
        startService();

        String request = server.requests().get(0);
        // The first request is the application data request: device_id appears mid-query and
        // package_name comes last.
        assertTrue(request, request.contains("&device_id=" + InstallId.getInstallId(app) + "&"));
        assertTrue(request, request.endsWith("&package_name=" + app.getPackageName()));
        List<String> uuids = new ArrayList<>();
        for (int i = 0; i < server.uuids.length(); i++) uuids.add(server.uuids.getJSONObject(i).getString("uuid"));
        assertEquals(uuids, DataStore.getInstance().getApplications());
        assertEquals(1, ServerMap.getInstance(app).getActionsForEvent(app, "app_open").size());
    }

    @Test
    public void theInstallIdIsKept() throws Exception {
        String id = InstallId.getInstallId(app);
        // Dropping the cached id forces the next call to read it back, so equality shows the id
        // was stored and not just held in memory.
        InstallId.installId = null;

        assertEquals(id, InstallId.getInstallId(app));
        // UUID.fromString throws on a malformed id, so this checks the id's format.
        assertNotNull(java.util.UUID.fromString(id));
        new ServerAdapter(app).trackInstall("utm_source=test");
        // A type 1 record queued by the install tracking carries the same id.
        assertEquals(id, queued(app, 1).getString("device_id"));
    }
}
