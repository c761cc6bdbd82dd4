/*
 * Builds the SDK from a configuration with local URLs, starts it, and checks that the bootstrap
 * service it launches registers a receiver for the user-present broadcast. Robolectric records
 * started services instead of running them, so the test picks the bootstrap intent out of that
 * record and creates the service itself before inspecting the receivers.
 */
package com.eldevia.mobile.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.android.receiver.UserPresentReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** Builds the ad SDK the way the app does (EldeviaApp.buildAndStartSdk with BoostApp's options) and starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkStartTest {

    @Test
    public void startRunsTheBootstrapServiceWhichListensForUnlocks() {
        Application app = RuntimeEnvironment.getApplication();
        SdkConfiguration configuration = SdkConfiguration.builder()
                .environmentName("test")
                .flavourName("boost")
                .debugFileLoggingEnabled(false)
                .pushNotificationsEnabled(true)
                .allowAolAds(false)
                .eldeviaApiUrl("http://localhost/api/")
                .deviceInformationEventUrl("http://localhost/device/")
                .remoteConfigEnabled(true)
                .splashScreenLayoutId(0)
                .htmlAdsBaseUrl("http://html-load/")
                .showWhileRoaming(true)
                .allowAolAds(true)
                .build();

        // The SDK is built with both the configuration and the application context, and start is
        // expected to request the bootstrap service.
        EldeviaSdk sdk = new SdkBuilder().withConfiguration(configuration).withContext(app).build();
        sdk.start();

        Intent started = shadowOf(app).getNextStartedService();
        // Other services may have been started first, so the queue of started intents is drained
        // until one names the bootstrap class; a null means none did, and the assertion below
        // fails.
        while (started != null && !SdkBootstrapService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertNotNull(started);

        // Only create is run, with no start command, so the receiver must be registered during
        // service creation for the check below to pass.
        Robolectric.buildService(SdkBootstrapService.class, started).create();
        boolean listensForUnlock = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            // Both the receiver type and the filter's action are checked, so a receiver of the
            // right class registered for other actions does not count.
            if (wrapper.broadcastReceiver instanceof UserPresentReceiver
                    && wrapper.intentFilter.hasAction(Intent.ACTION_USER_PRESENT)) {
                listensForUnlock = true;
            }
        }
        assertTrue(listensForUnlock);
    }
}
