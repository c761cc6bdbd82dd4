/*
 * Checks that analytics events arrive at the backend's Kinesis endpoint: event 3001 after a launch
 * that ends on the welcome screen, and event 1010 after a MY_PACKAGE_REPLACED broadcast.
 * AppEvents.listen clears the backend and points the recorder there, and AppEvents.await polls the
 * decoded app-events records for an event code, answering null after about 10 s.
 */
package com.eldevia.mobile.platform;

import android.content.Intent;

import com.eldevia.mobile.onboarding.presentation.WelcomeActivity;
import com.eldevia.mobile.registered.RegisteredUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's analytics events reach the Kinesis stand-in; so does the app-upgrade
 * event that the MY_PACKAGE_REPLACED receiver logs.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnalyticsEventsTest {

    @Test
    public void startOfTheAppAndItsWelcomeScreenReachKinesis() throws Exception {
        AppEvents.listen();
        // With the backend just reset by listen, launch ends on WelcomeActivity.
        assertTrue(RegisteredUser.launch() instanceof WelcomeActivity);

        JsonObject welcome = AppEvents.await(3001);
        assertNotNull("welcome screen viewed", welcome);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), welcome.get("packageName").getAsString());
    }

    @Test
    public void packageReplacedLogsTheUpgrade() throws Exception {
        AppEvents.listen();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app, so only its own receivers get it.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));

        JsonObject upgrade = AppEvents.await(1010);
        assertNotNull("app upgrade", upgrade);
        // The version name is read as the value of the first metaData entry, so that entry's key
        // is not checked.
        assertEquals(com.eldevia.mobile.BuildConfig.VERSION_NAME,
                upgrade.getAsJsonObject("metaData").entrySet().iterator().next().getValue().getAsString());
    }
}
