/*
 * Exercises three interstitials without the SDK: plain HTML, MRAID and engage. Each loads a
 * creative into the WebView its resources hold, is shown in its own activity and reports through a
 * listener that records events in order. loadAndShow does the shared part: it checks the loaded
 * data and the started activity, and checks that the WebView was moved into that activity's
 * container. Each test then drives clicks, bridge calls or close and compares the recorded event
 * sequence. The config installs no WebView shadow, so page finishing is signalled by hand.
 */
package com.eldevia.renderers.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.eldevia.renderers.common.webview.EngageJavascriptDelegator;
import com.eldevia.renderers.common.webview.JavascriptDelegator;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;
import com.eldevia.renderers.direct.HtmlActivity;
import com.eldevia.renderers.direct.HtmlInterstitial;
import com.eldevia.renderers.engage.EngageOptOutCallback;
import com.eldevia.renderers.engage.HtmlEngageActivity;
import com.eldevia.renderers.engage.HtmlEngageInterstitial;
import com.eldevia.renderers.mraid.MraidActivity;
import com.eldevia.renderers.mraid.MraidInterstitial;
import com.eldevia.renderers.mraid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** Each interstitial loads into its cached WebView, shows in its activity and reports back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedWebViewInterstitialTest {

    /**
     * The base URL given to every interstitial; loadAndShow checks that the WebView was loaded
     * with it.
     */
    private static final String BASE_URL = "http://html-load/";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Starts empty for each test, because JUnit creates a new instance per test method.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each callback appends one word, or "failed" followed by the reason, so a test can compare
     * the whole sequence with one assertion.
     */
    private final InterstitialAdListener recorder = new InterstitialAdListener() {
        public void onFailed(String reason) { events.add("failed " + reason); }
        public void onLoaded() { events.add("loaded"); }
        public void onShown() { events.add("shown"); }
        public void onClicked() { events.add("clicked"); }
        public void onDismissed() { events.add("dismissed"); }
    };

    /** Loads the creative, lets the page finish, shows it; returns the shown activity. */
    private <A extends Activity> A loadAndShow(CachedWebViewInterstitial interstitial, Class<A> activityClass,
                                               String creative) {
        interstitial.setAdListener(recorder);
        interstitial.load(creative);
        WebView webView = interstitial.getWebViewResources().getWebView();
        // The most recent loadDataWithBaseURL call recorded by the shadow.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals(BASE_URL, loaded.baseUrl);
        // The check uses contains, not equals, because the creative is embedded in larger page
        // data, as the MRAID test's script check shows.
        assertTrue(loaded.data.contains(creative));
        // Robolectric never finishes a page on its own, so onPageFinished is called here before
        // show.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, BASE_URL);

        interstitial.show();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(activityClass.getName(), started.getComponent().getClassName());
        A activity = Robolectric.buildActivity(activityClass, started).setup().get();
        // This is a reference comparison: the same WebView that loaded the creative must now be a
        // child of this activity's container.
        assertTrue(webView.getParent() == activity.findViewById(R.id.webview_container));
        return activity;
    }

    @Test
    public void htmlCreativeShowsInHtmlActivityUntilClosed() {
        HtmlInterstitial interstitial = new HtmlInterstitial(app, BASE_URL);
        HtmlActivity activity = loadAndShow(interstitial, HtmlActivity.class, "<a href=\"http://ad.test/\">ad</a>");
        WebView webView = interstitial.getWebViewResources().getWebView();

        // A true return means the WebView does not navigate itself; instead the link starts an
        // activity whose data is the URL.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://ad.test/"));
        assertEquals("http://ad.test/", shadowOf(app).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.eldevia_custom_close_button).performClick();

        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed"), events);
        assertTrue(activity.isFinishing());
        // After dismissal the factory no longer holds resources under this interstitial's id.
        assertFalse(WebViewResourcesFactory.getInstance()
                .containsResourcesFor(interstitial.getWebViewResources().getId()));
    }

    @Test
    public void mraidCreativeTalksToNativeThroughTheBridge() {
        MraidInterstitial interstitial = new MraidInterstitial(app, BASE_URL);
        MraidActivity activity = loadAndShow(interstitial, MraidActivity.class, "<div>mraid ad</div>");
        ShadowWebView webView = shadowOf(interstitial.getWebViewResources().getWebView());
        assertTrue(webView.getLastLoadDataWithBaseURL().data.contains("window.mraid = mraid"));
        // After loading, the last URL loaded into the WebView is the javascript: call to
        // native.ready().
        assertEquals("javascript:native.ready();", webView.getLastLoadedUrl());

        // The bridge registered under JavascriptDelegator.NAME is called directly, the way the
        // page's script would call it.
        JavascriptDelegator bridge = (JavascriptDelegator) webView.getJavascriptInterface(JavascriptDelegator.NAME);
        bridge.open("http://ad.test/");
        assertEquals("http://ad.test/", shadowOf(app).getNextStartedActivity().getDataString());
        // A creative's malformed calendar event or picture URL is ignored, not thrown into the page.
        bridge.createCalendarEvent("not json");
        bridge.storePicture("not a url");
        // Neither malformed call started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        // close dismisses the ad, which finishes the activity and records the last event.
        bridge.close();

        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed"), events);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void engageCreativeOptsOutThroughItsBridge() {
        final boolean[] optedOut = {false};
        HtmlEngageInterstitial interstitial = new HtmlEngageInterstitial(app, BASE_URL, new EngageOptOutCallback() {
            public void onOptOut() { optedOut[0] = true; }
        });
        HtmlEngageActivity activity = loadAndShow(interstitial, HtmlEngageActivity.class, "<p>engage</p>");
        // The engage activity hides the standard close button.
        assertEquals(View.GONE, activity.findViewById(R.id.eldevia_custom_close_button).getVisibility());

        ((EngageJavascriptDelegator) shadowOf(interstitial.getWebViewResources().getWebView())
                .getJavascriptInterface(EngageJavascriptDelegator.NAME)).optOut();

        assertTrue(optedOut[0]);
        // There is no clicked event: opting out dismisses the ad straight after shown.
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), events);
        assertTrue(activity.isFinishing());
    }
}
