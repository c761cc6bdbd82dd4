/*
 * Covers the unlock path with the SDK on the backend in four tests. A shown cached ad sends view
 * and click beacons, and dismissing it requests a refill. An instruction containing a parenthesis
 * still shows its ad under a Turkish default locale. An unlock with cleared caches ends its cycle
 * and refills without a tier-one load. An unlock during a call shows nothing. Every test first
 * calls startWithCachedAds, which resets the backend, queues one instruction, starts the SDK and
 * waits for both cache tiers.
 */
package com.eldevia.mobile.sdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.renderers.direct.HtmlActivity;
import com.eldevia.renderers.mraid.R;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** An unlock shows the cached ad; the server records its view and click; dismissing it refills the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PageFinishingWebView.class)
public class UnlockFlowTest {

    /**
     * JUnit creates a new test object for each test method, so each test gets its own SDK and
     * backend.
     */
    private final SdkOnBackend on = new SdkOnBackend();

    private void startWithCachedAds() {
        // The default instruction caches an HTML ad whose flight creative id is 3001.
        startWithCachedAds("HTML:3001:5:trk3001");
    }

    private void startWithCachedAds(String instruction) {
        on.backend.reset();
        on.backend.mediaInstructions.add(instruction);
        on.start(false);
        CacheService caches = on.sdk.getCacheService();
        SdkOnBackend.await(() -> !caches.getPrimaryCacheStatus().isEmpty() && !caches.getSecondaryCacheStatus().isEmpty());
        // Clears activities started while caching, so the next started activity is the one the
        // unlock opened.
        shadowOf(on.app).clearNextStartedActivities();
    }

    @Test
    public void unlockShowsTheCachedAdRecordsViewAndClickAndRefillsOnDismiss() {
        startWithCachedAds();
        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        Intent[] shown = new Intent[1];
        SdkOnBackend.await(() -> (shown[0] = shadowOf(on.app).getNextStartedActivity()) != null);
        assertEquals(HtmlActivity.class.getName(), shown[0].getComponent().getClassName());

        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, shown[0]).setup().get();
        // The container's first child is the ad's WebView. Asking its client to handle a link acts
        // as the user's tap on the ad.
        WebView ad = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.webview_container)).getChildAt(0);
        shadowOf(ad).getWebViewClient().shouldOverrideUrlLoading(ad, "http://ad.test/");
        // Two beacons are expected: one for the view when the ad is shown and one for the click
        // from the link.
        SdkOnBackend.await(() -> on.backend.beacons.size() >= 2);
        // the SAS beacons: act 4 = viewed, act 2 = clicked, mid = the plan's mobile user id
        assertEquals(Arrays.asList("act=4&fcid=3001&mid=781592285", "act=2&fcid=3001&mid=781592285"),
                on.backend.beacons.subList(0, 2));

        activity.findViewById(R.id.eldevia_custom_close_button).performClick();
        // After close, a third media request plus a non-empty primary tier means the refill has
        // completed.
        SdkOnBackend.await(() -> on.backend.mediaRequests.size() == 3
                && !on.sdk.getCacheService().getPrimaryCacheStatus().isEmpty());
        assertTrue(activity.isFinishing());
        // The primary tier now holds 1003 rather than 3001, so the shown ad has left it.
        assertEquals("1003", on.sdk.getCacheService().getPrimaryCacheStatus().getFlightCreativeId());
    }

    @Test
    public void anUnlockUnderATurkishLocaleShowsTheAdOfAnInstructionWithRegexCharacters() {
        Locale locale = Locale.getDefault();
        // The default locale is process-wide; the finally block restores it so later tests run
        // under the previous locale even if an assertion fails.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            startWithCachedAds("HTML:3001:5:trk(3001");
            on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
            Intent[] shown = new Intent[1];
            SdkOnBackend.await(() -> (shown[0] = shadowOf(on.app).getNextStartedActivity()) != null);
            assertEquals(HtmlActivity.class.getName(), shown[0].getComponent().getClassName());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void anUnlockWithEmptyCachesEndsItsCycleWithoutLoading() {
        startWithCachedAds();
        // Both tiers are emptied after loading, so the unlock finds nothing cached. Clearing the
        // log keeps only the messages written by this unlock.
        on.sdk.getCacheService().clearAll();
        ShadowLog.clear();

        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // the ended cycle refills both caches
        CacheService caches = on.sdk.getCacheService();
        SdkOnBackend.await(() -> log().contains("got event onReset")
                && !caches.getPrimaryCacheStatus().isEmpty() && !caches.getSecondaryCacheStatus().isEmpty());

        // The failure message is the collected log, so a failure prints everything the SDK logged.
        assertFalse(log(), log().contains("got event ON_LOAD_tier_1"));
    }

    /**
     * Joins the messages logged under the SDK's tag, one per line, for substring checks.
     */
    private static String log() {
        StringBuilder messages = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EldeviaSdk")) messages.append(item.msg).append('\n');
        return messages.toString();
    }

    @Test
    public void anUnlockDuringACallShowsNoAd() {
        startWithCachedAds();
        // Granting READ_PHONE_STATE lets the call state be read; off-hook means a call is in
        // progress.
        shadowOf(on.app).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf((TelephonyManager) on.app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);

        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // One idle is enough for the receiver to run; no activity may have started by then.
        SdkOnBackend.await(() -> true);

        assertNull(shadowOf(on.app).getNextStartedActivity());
        assertTrue(on.backend.beacons.isEmpty());
        // The primary tier still holds 3001, so the cached ad was not used.
        assertEquals("3001", on.sdk.getCacheService().getPrimaryCacheStatus().getFlightCreativeId());
    }
}
