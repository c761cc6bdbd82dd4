package com.eldevia.mobile.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.android.receiver.ScreenStateReceiver;
import com.eldevia.mobile.sdk.android.service.ScheduledTaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Start, stop, the bootstrap service and its receivers; each scheduled task tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkLifecycleJobsTest {

    /**
     * Entry keys in this file end with a slash followed by the task tag, which is how the tags are
     * recovered in the second test.
     */
    private static final String TASKS = "com.google.android.gms.gcm.stand-in";

    private final SdkHarness harness = new SdkHarness().build();

    private ServiceController<SdkBootstrapService> startSdk() {
        harness.sdk.start();
        Intent started = shadowOf(harness.app).getNextStartedService();
        while (started != null && !SdkBootstrapService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(harness.app).getNextStartedService();
        }
        assertNotNull(started);
        // startCommand(0, 1) passes no flags and start ID 1, so the service runs its start path as
        // on a first start.
        return Robolectric.buildService(SdkBootstrapService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void screenOffIsRecordedAndStopEndsTheServiceAndItsTasks() {
        harness.register();
        ServiceController<SdkBootstrapService> service = startSdk();
        // Starting the SDK is expected to schedule four tasks.
        assertEquals(4, harness.prefs(TASKS).getAll().size());

        harness.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Idling the main looper delivers the broadcast to the registered receivers before the
        // records are awaited.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(harness.awaitKinesisRecord(61) != null);      // SERVICE_STARTED
        assertTrue(harness.awaitKinesisRecord(41) != null);      // SCREEN_OFF

        harness.sdk.stop();
        Intent stopped = shadowOf(harness.app).getNextStoppedService();
        // As with starting, the stopped-service record may hold other services, so it is drained
        // until the bootstrap class appears.
        while (stopped != null && !SdkBootstrapService.class.getName().equals(stopped.getComponent().getClassName())) {
            stopped = shadowOf(harness.app).getNextStoppedService();
        }
        assertNotNull(stopped);
        // Destroying the controller runs onDestroy; the test then expects no scheduled tasks and
        // no screen-state receiver to remain.
        service.destroy();
        assertTrue(harness.prefs(TASKS).getAll().isEmpty());
        assertTrue(harness.awaitKinesisRecord(60) != null);      // SERVICE_STOPPED
        for (ShadowApplication.Wrapper wrapper : shadowOf(harness.app).getRegisteredReceivers()) {
            assertFalse(wrapper.broadcastReceiver instanceof ScreenStateReceiver);
        }
    }

    @Test
    public void eachScheduledTaskTagDoesItsWork() {
        harness.register();
        startSdk();
        Set<String> scheduled = new HashSet<>();
        // Each key is cut after its first slash, so the set holds bare tags to compare with the
        // runner's constants.
        for (String key : harness.prefs(TASKS).getAll().keySet()) scheduled.add(key.substring(key.indexOf('/') + 1));
        assertEquals(new HashSet<>(Arrays.asList(ScheduledTaskRunner.CONFIG_REFRESH, ScheduledTaskRunner.CACHE_REFRESH,
                ScheduledTaskRunner.FIREBASE_REFRESH, ScheduledTaskRunner.DEVICE_INFO_REFRESH)), scheduled);

        harness.sdk.getAdService().resumeAds();                  // flushes the events logged so far
        // Waiting for a record of this action after resuming lets the baseline counts below
        // include the events sent so far.
        harness.awaitKinesisRecord(22);
        long cacheUpdates = records(34);                         // UPDATE_ALL_CACHES
        long settingsUpdates = records(100);                     // AB_TESTING_SETTINGS_UPDATE
        harness.backend.events.clear();
        runTask(ScheduledTaskRunner.CACHE_REFRESH);
        ScheduledTaskRunner firebase = runTask(ScheduledTaskRunner.FIREBASE_REFRESH);
        // The Firebase refresh finishes after startCommand returns, so the test waits until the
        // runner stops itself.
        SdkHarness.await(() -> shadowOf(firebase).isStoppedBySelf());
        runTask(ScheduledTaskRunner.DEVICE_INFO_REFRESH);
        SdkHarness.await(() -> !harness.backend.events.isEmpty());
        assertEquals(15, harness.backend.events.get(0).get("userAction").getAsInt());   // the heartbeat
        // A second resumeAds flushes the records the cache and Firebase tasks logged, so the
        // counts can rise above the baseline.
        harness.sdk.getAdService().resumeAds();
        SdkHarness.await(() -> records(34) > cacheUpdates && records(100) > settingsUpdates);
        assertTrue(records(34) > cacheUpdates);
        assertTrue(records(100) > settingsUpdates);

        // With the stored plan cleared, the config refresh task must fetch it again for
        // isRegistered to turn true.
        harness.prefs("com.eldevia.mobile.sdk.data.planrepo").edit().clear().commit();
        runTask(ScheduledTaskRunner.CONFIG_REFRESH);
        SdkHarness.await(() -> harness.sdk.getAdService().isRegistered());
        assertTrue(harness.sdk.getAdService().isRegistered());
    }

    private long records(int userAction) {
        // Counts every record of the given action, so comparing with an earlier count shows
        // whether new records arrived.
        return harness.kinesisRecords().stream().filter(r -> r.get("userAction").getAsInt() == userAction).count();
    }

    private ScheduledTaskRunner runTask(String tag) {
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_TASK_READY")
                .setClass(harness.app, ScheduledTaskRunner.class).putExtra("tag", tag);
        // The runner is created, given one start command and returned, so a caller can wait for it
        // to stop itself.
        return Robolectric.buildService(ScheduledTaskRunner.class, intent).create().startCommand(0, 1).get();
    }
}
