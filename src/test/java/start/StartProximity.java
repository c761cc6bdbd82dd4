package start;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.rennetec.example.ProximityExample;
import com.rennetec.library.AdvertisingIds;
import com.rennetec.library.ConfigSource;
import com.rennetec.library.DataStore;
import com.rennetec.library.Fence;
import com.rennetec.library.ProximityService;
import com.rennetec.library.ReceiveTransitionsIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

import proximity.ProximityStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tracking library's example in Robolectric, its host (README: the proximity command): starts the
 * proximity server stand-in and trusts its certificate (the JVM's trust store; Robolectric's TLS is
 * the JDK's), places the device in the stand-in's first fence, calls ProximityExample.start with the
 * stand-in's URL and application, runs the ProximityService it starts (main looper and the library's
 * threads) and hands it the geofence transitions as the platform would, until the server has
 * received a transition record, then prints the configuration synced, the geofences registered and
 * the records the server received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartProximity {

    /**
     * Upper bound on the poll loop. If no transition record arrives within 60 s, the test does not
     * fail: it prints whatever was synced and recorded, then stops.
     */
    private static final long RUN_MS = 60_000;

    @Test
    public void start() throws Exception {
        ProximityStandIn standIn = ProximityStandIn.start();
        // Set before the library opens any connection, because the JDK builds its default TLS
        // context from these system properties once, when it is first used.
        System.getProperties().putAll(standIn.trustProperties());
        System.out.println("Proximity stand-in: " + standIn.baseUrl() + " (application " + standIn.appId + ")");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JSONObject first = standIn.fences.getJSONObject(0);
        // The fix sits exactly on the first fence's centre, so the device lies inside that fence
        // for any positive radius.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(first.getDouble("latitude"));
        here.setLongitude(first.getDouble("longitude"));
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        System.out.println("Device at " + here.getLatitude() + "," + here.getLongitude() + " (fence " + first.getInt("id") + ")");

        ProximityExample.start(app, standIn.baseUrl(), standIn.appId, standIn.user, standIn.password);
        // Robolectric only records the intent passed to startService and does not run the service.
        // So the intent is taken here, and the service is created and started explicitly below.
        Intent started = shadowOf(app).getNextStartedService();
        // Flags 0 and start id 1 match a service's first start.
        ProximityService service = Robolectric.buildService(ProximityService.class, started).create().startCommand(0, 1).get();
        ComponentName transitions = new ComponentName(app, ReceiveTransitionsIntentService.class);
        long end = System.currentTimeMillis() + RUN_MS;
        // Track type 5 is a transition in the legend printed below, so the loop stops at the first
        // transition record the server receives.
        while (System.currentTimeMillis() < end && !received(standIn, 5)) {
            // Advances the paused looper's clock by 200 ms, running every task due in that span.
            // The sleep gives the library's own threads time to post more work or send requests.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            // Drains every started-service intent queued since the last round, so none is left for
            // the next round.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                if (!transitions.equals(next.getComponent())) continue;
                GeofencingEvent event = GeofencingEvent.fromIntent(next);
                for (Geofence fence : event.getTriggeringGeofences()) {
                    System.out.println("Geofence transition " + event.getGeofenceTransition() + " (1 enter, 2 exit, 4 dwell): fence " + fence.getRequestId());
                }
                // Runs the intent service's handler synchronously on this thread, in place of the
                // worker the platform would use.
                Robolectric.buildIntentService(ReceiveTransitionsIntentService.class, next).create().handleIntent();
            }
        }

        System.out.println("Configuration synced:");
        // A TreeMap sorts the keys so the listing has a stable order. auth_password is skipped so
        // the password is not printed.
        for (Map.Entry<String, String> e : new TreeMap<>(ConfigSource.getInstance().getConfig()).entrySet()) {
            if (!e.getKey().equals("auth_password")) System.out.println("  " + e.getKey() + " = " + e.getValue());
        }
        System.out.println("  uuids: " + DataStore.getInstance().getApplications());
        System.out.println("Geofences registered:");
        for (Fence fence : AdvertisingIds.getInstance(app).getFences()) {
            System.out.println("  " + fence.getId() + " " + fence.getName() + " at " + fence.getLatitude() + "," + fence.getLongitude() + " r " + fence.getRadius() + " m");
        }
        System.out.println("  device inside: " + AdvertisingIds.getInstance(app).getCurrentIds());
        System.out.println("Records the server received (track_type: 1 install, 2 impression, 3 click, 5 transition, 6 app start, 7 area scan):");
        for (JSONObject record : standIn.tracked()) {
            System.out.println("  track_type " + record.optInt("track_type") + (record.has("trigger") ? " trigger " + record.opt("trigger") : "")
                    + (record.has("item_id") ? " item " + record.opt("item_id") : "") + (record.has("event_id") ? " event " + record.opt("event_id") : ""));
        }
        // Ends the service before its server goes away.
        service.onDestroy();
        standIn.stop();
    }

    /**
     * optInt gives 0 for a record without track_type, so such records never match a positive type.
     */
    private static boolean received(ProximityStandIn standIn, int trackType) {
        for (JSONObject record : standIn.tracked()) {
            if (record.optInt("track_type") == trackType) return true;
        }
        return false;
    }
}
