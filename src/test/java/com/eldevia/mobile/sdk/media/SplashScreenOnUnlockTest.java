/*
 * Starts the SDK with the splash screen enabled, waits until both cache tiers are filled and sends
 * an unlock. The first activity started must be the splash. Setting the splash up leads it to
 * start the cached ad in HtmlActivity, and clicking that activity's close button must finish both
 * the ad and the splash.
 */
package com.eldevia.mobile.sdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.renderers.direct.HtmlActivity;
import com.eldevia.renderers.mraid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** With the splash screen on, an unlock opens the splash, which brings the ad; the ad's end closes both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PageFinishingWebView.class)
public class SplashScreenOnUnlockTest {

    @Test
    public void theSplashShowsTheAdAndGoesWithIt() {
        SdkOnBackend on = new SdkOnBackend();
        on.backend.reset();
        on.start(true);
        CacheService caches = on.sdk.getCacheService();
        SdkOnBackend.await(() -> !caches.getPrimaryCacheStatus().isEmpty() && !caches.getSecondaryCacheStatus().isEmpty());
        // Forgets activities started while caching, so the next started activity is the one the
        // unlock opened.
        shadowOf(on.app).clearNextStartedActivities();

        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // One idle lets the broadcast receiver run, and the receiver starts the splash.
        SdkOnBackend.await(() -> true);
        Intent splashIntent = shadowOf(on.app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, splashIntent).setup().get();

        Intent[] ad = new Intent[1];
        // The one-element array lets the lambda pass the found intent out; the wait ends once the
        // splash has started the ad activity.
        SdkOnBackend.await(() -> (ad[0] = shadowOf(on.app).getNextStartedActivity()) != null);
        assertEquals(HtmlActivity.class.getName(), ad[0].getComponent().getClassName());
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, ad[0]).setup().get();
        activity.findViewById(R.id.eldevia_custom_close_button).performClick();
        // The splash finishing is the signal to stop waiting; the ad activity's finishing is
        // checked afterwards.
        SdkOnBackend.await(splash::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
