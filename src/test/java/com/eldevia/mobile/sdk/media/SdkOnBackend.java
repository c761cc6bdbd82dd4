/*
 * Builds the SDK against a backend owned by this instance, starts it and registers a user. It also
 * provides await, the polling helper these tests use so the SDK's background work can post results
 * back to the main looper. Callers reset the backend and queue media instructions before calling
 * start, because start leads to the first media requests.
 */
package com.eldevia.mobile.sdk.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eldevia.mobile.sdk.EldeviaSdk;
import com.eldevia.mobile.sdk.SdkBuilder;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.android.SdkBootstrapService;
import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.api.model.AuthToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendStandIn;

/** The ad SDK as EldeviaApp builds it, pointed at the backend stand-in, registered and started. */
final class SdkOnBackend {
    /**
     * Each instance has its own backend; tests read its recorded media requests and beacons, and
     * queue its instructions, through this field.
     */
    final BackendStandIn backend = BackendStandIn.onFreePort();
    final Application app = RuntimeEnvironment.getApplication();
    EldeviaSdk sdk;

    /** Builds, starts and registers the SDK (reset the backend first: queued instructions stay). */
    SdkOnBackend start(boolean splash) {
        // normal permissions the platform grants at install
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        // The API and device-event URLs point at the backend. The splash is chosen per test, while
        // showing ads while roaming and the two ad-source flags are always on.
        SdkConfiguration configuration = SdkConfiguration.builder()
                .environmentName("test")
                .flavourName("boost")
                .eldeviaApiUrl(backend.baseUrl())
                .deviceInformationEventUrl(backend.baseUrl() + "device/")
                .splashScreenLayoutId(0)
                .showSplash(splash)
                .showWhileRoaming(true)
                .allowNativeFacebookAds(true)
                .allowAolAds(true)
                .build();
        sdk = new SdkBuilder().withConfiguration(configuration).withContext(app).build();
        sdk.start();
        // Robolectric records started services without running them. The loop therefore skips
        // other service intents until it reaches the bootstrap one, and that service is created by
        // hand.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !SdkBootstrapService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(SdkBootstrapService.class, started).create();
        // Registration uses an empty target profile and the auth token of a user the backend
        // activates for the given phone number.
        sdk.getAdService().register(new AdTargetProfile(),
                new AuthToken(backend.activatedUser("+15550001234").authToken));
        return this;
    }

    /** Runs the main looper until the condition holds (the SDK works on its executor and posts back). */
    static void await(BooleanSupplier condition) {
        // The ten-second deadline is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        // Idling once before the first check means await(() -> true) just drains the main looper's
        // queued work, which tests use to let a broadcast run.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The sleep gives the SDK's executor threads time to work before the next idle
                // runs whatever they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
