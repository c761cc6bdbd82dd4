/*
 * Runs one load-and-unlock scenario per renderer row. The backend gets one instruction built from
 * the row's type and parameter, the SDK caches the ad, and an unlock broadcast must start the
 * row's expected activity before the ad's view beacon reaches the backend. Started activities are
 * built and set up inside the wait loop, so each renderer's activity lifecycle runs. The FAKE row
 * expects that no activity starts at all.
 */
package com.eldevia.mobile.sdk.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.eldevia.mobile.sdk.api.model.CacheStatus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Each renderer as the SDK uses it. The media server answers an ad of one type; the
 * SDK loads it into the cache through its renderer and, on unlock, shows it in that network's
 * screen (a stand-in's placeholder, or the renderers library's WebView for direct, HTML and MRAID);
 * the ad's view beacon reaches the server.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = Application.class, shadows = PageFinishingWebView.class)
public class RendererTest {

    /**
     * Each row holds the type, the renderer parameter, extra text appended after the beacon, and
     * the fully qualified name of the activity the unlock must start (or null when none may
     * start). The first element names the case in the runner's output.
     */
    @Parameters(name = "{0}")
    public static Collection<Object[]> renderers() {
        return Arrays.asList(new Object[][]{
                {"DIRECT", "x", "", "com.eldevia.renderers.direct.HtmlActivity"},
                {"HTML", "x", "", "com.eldevia.renderers.direct.HtmlActivity"},
                {"MRAID", "x", "", "com.eldevia.renderers.mraid.MraidActivity"},
                {"ADMOB", "ca-app-pub-0000000000000000/1", "", "com.google.android.gms.ads.AdActivity"},
                {"DFP", "/6499/standin", "", "com.google.android.gms.ads.AdActivity"},
                {"AOL", "standin-site", ":PLACEMENT_ID=standin_320x480", "com.millennialmedia.internal.MMActivity"},
                {"APPLOVIN", "standin", "", "com.applovin.adview.AppLovinInterstitialActivity"},
                {"FACEBOOK", "123_456", "", "com.facebook.ads.AudienceNetworkActivity"},
                {"FACEBOOK_NATIVE", "123_789", "", "com.eldevia.mobile.sdk.media.content.impl.facebooknative.FacebookNativeActivity"},
                {"FLURRY", "standin-space", "", "com.eldevia.mobile.sdk.media.content.impl.flurry.FlurryNativeActivity"},
                {"INMOBI", "1234567890", "", "com.inmobi.rendering.InMobiAdActivity"},
                {"MOPUB", "standin-unit", "", "com.mopub.mobileads.MoPubActivity"},
                {"SMAATO", "130000000", "", "com.smaato.soma.interstitial.InterstitialActivity"},
                {"FAKE", "show", "", null},
        });
    }

    private final String type;
    private final String parameter;
    private final String extra;
    /**
     * Null makes the test assert that the unlock started no activity.
     */
    private final String screen;

    public RendererTest(String type, String parameter, String extra, String screen) {
        this.type = type;
        this.parameter = parameter;
        this.extra = extra;
        this.screen = screen;
    }

    @Test
    public void loadsIntoTheCacheAndShowsOnUnlock() throws Exception {
        SdkOnBackend on = new SdkOnBackend();
        on.backend.reset();
        // URL-encoding turns the beacon's ':' and '/' into percent escapes, so the beacon stays a
        // single field of the colon-joined instruction. For the HTML row the instruction is
        // "HTML:4001:5:x:" plus the encoded beacon. The one row with a non-empty extra then
        // appends a further ':'-prefixed field.
        String beacon = URLEncoder.encode(on.backend.baseUrl() + "beacon?fcid=4001", "UTF-8");
        on.backend.mediaInstructions.add(type + ":4001:5:" + parameter + ":" + beacon + extra);
        on.start(false);
        SdkOnBackend.await(() -> !on.sdk.getCacheService().getPrimaryCacheStatus().isEmpty());
        CacheStatus cached = on.sdk.getCacheService().getPrimaryCacheStatus();
        assertEquals("4001", cached.getFlightCreativeId());
        // Drops activities started while loading into the cache, so the list below records only
        // what the unlock opened.
        shadowOf(on.app).clearNextStartedActivities();

        on.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        List<String> opened = new ArrayList<>();
        // Each pass takes at most one started activity, records its class name and sets it up so
        // its renderer can fire the view beacon. The wait ends once the backend has seen the
        // beacon for 4001, or fails after ten seconds.
        SdkOnBackend.await(() -> {
            Intent next = shadowOf(on.app).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
                Robolectric.buildActivity(activityClass(next), next).setup();
            }
            return on.backend.beacons.contains("fcid=4001");
        });
        // The message prints every opened class name, which makes a wrong or missing screen
        // visible on failure.
        if (screen != null) assertTrue(opened.toString(), opened.contains(screen));
        else assertTrue(opened.toString(), opened.isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
