package com.eldevia.mobile.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;
import java.util.Map;

import backend.BackendStandIn;

/** Kinesis records, debug file log, heartbeat; remote config defaults, analytics attributes; the health configuration string. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventJobsTest {

    private final SdkHarness harness = new SdkHarness();

    @Test
    public void eventsReachKinesisAndTheHeartbeatReachesTheServer() {
        harness.build();
        BackendStandIn.User user = harness.register();
        harness.sdk.getAdService().suspendAds(15);

        JsonObject suspended = harness.awaitKinesisRecord(21);   // ADS_SUSPENDED
        assertNotNull(suspended);
        assertEquals(1, suspended.get("tenantID").getAsInt());
        assertEquals(Math.abs(user.phoneNumber.hashCode()), suspended.get("userID").getAsInt());
        // The raw record, before its data is decoded, carries the stream name from the stored
        // configuration.
        assertEquals("standin-stream", harness.backend.kinesisRecords.get(0).get("StreamName").getAsString());

        SdkHarness.await(() -> !harness.backend.events.isEmpty());
        JsonObject heartbeat = harness.backend.events.get(0);
        assertEquals(15, heartbeat.get("userAction").getAsInt());   // DEVICE_INFORMATION
        assertEquals("robolectric", heartbeat.get("deviceModel").getAsString());
    }

    @Test
    public void debugFileLogHoldsTheEvents() {
        // The storage state is set before the SDK is built, so the SDK sees mounted external
        // storage when it sets up the debug file log.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        harness.build(harness.configuration().debugFileLoggingEnabled(true));
        harness.register();
        harness.sdk.getAdService().suspendAds(15);

        SdkHarness.await(() -> harness.sdk.getHealthService().getLogLines().stream().anyMatch(l -> l.startsWith("ADS_SUSPENDED|")));
        assertTrue(harness.sdk.getHealthService().getLogLines().stream().anyMatch(l -> l.startsWith("ADS_SUSPENDED|")));
    }

    @Test
    public void remoteConfigDefaultsAndAnalyticsAttributes() {
        harness.build();
        // Defaults are set before registration, so they are in place when the settings record is
        // produced.
        harness.sdk.getABTestingService().setDefaults(Collections.<String, Object>singletonMap("boost_walkthrough", "on"));
        harness.register();
        harness.sdk.getAdService().suspendAds(15);

        JsonObject settings = harness.awaitKinesisRecord(100);   // AB_TESTING_SETTINGS_UPDATE
        assertNotNull(settings);
        assertEquals("on", settings.getAsJsonObject("features").get("boost_walkthrough").getAsString());
        // This feature is not set by the test, so its "false" value comes from the remote-config
        // side rather than from the defaults set above.
        assertEquals("false", settings.getAsJsonObject("features").get("eldevia_sdk_wake_lock_on_unlock").getAsString());

        Map<String, ?> properties = harness.prefs("com.google.firebase.analytics.stand-in").getAll();
        assertEquals("female", properties.get("eldevia_gender"));
        // The age range property joins the profile's minimum and maximum, 25 and 34, with a comma.
        assertEquals("25,34", properties.get("age_range"));
        // "+15550001111" is the number register() activates, so this is the same hashed user ID as
        // in the Kinesis records.
        assertEquals(String.valueOf(Math.abs("+15550001111".hashCode())), properties.get("eldevia_user_id"));
    }

    @Test
    public void healthConfigurationStringNamesTheStoredConfigurationAndPlan() {
        harness.build();
        // Before any registration the health service reports that no configuration is stored.
        assertEquals("no configuration", harness.sdk.getHealthService().getConfigurationString());
        harness.register();

        String configuration = harness.sdk.getHealthService().getConfigurationString();
        assertTrue(configuration, configuration.contains("kinesisProductionStreamName=standin-stream"));
        assertTrue(configuration, configuration.contains("Plan: Plan(id=1, name=stand-in plan"));
    }
}
