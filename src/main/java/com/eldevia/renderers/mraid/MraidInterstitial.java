/*
 * Interstitial that loads an MRAID creative into a web view and passes MraidActivity as the
 * activity class to CachedWebViewInterstitial. loadAdContent builds a loader per call from the
 * factory and, when the page for the base URL finishes, reports onLoaded to the ad listener via
 * loadComplete.
 */
package com.eldevia.renderers.mraid;

import android.content.Context;
import android.webkit.WebView;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.renderers.common.CachedWebViewInterstitial;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;

import org.greenrobot.eventbus.EventBus;

public class MraidInterstitial extends CachedWebViewInterstitial {

    private final MraidLoaderFactory loaderFactory;

    public MraidInterstitial(
            Context context,
            String baseUrl) {
        // Uses a fresh EventBus per interstitial and a loader factory bound to the same context.
        this(
                context,
                WebViewResourcesFactory.getInstance(),
                new MraidLoaderFactory(context),
                new EventBus(),
                baseUrl);
    }

    MraidInterstitial(Context context, WebViewResourcesFactory webViewResourcesFactory, MraidLoaderFactory loaderFactory, EventBus eventBus, String baseUrl) {
        super(context, webViewResourcesFactory, MraidActivity.class, eventBus, baseUrl);
        this.loaderFactory = loaderFactory;
    }

    @Override
    protected void loadAdContent(WebView webView, String content) {
        MraidLoadListener listener = new MraidLoadListener() { // Report the ad as loaded once the creative is in
            @Override
            public void creativeLoadComplete() {
                loadComplete();
            }
        };
        loaderFactory.createLoader(getBaseUrl(), webView, listener).load(content);

    }

    @StopPerformanceTrace(tag="Load")
    private void loadComplete() {
        getAdListener().onLoaded();
    }
}
