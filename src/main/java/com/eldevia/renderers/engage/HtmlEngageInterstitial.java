/*
 * Interstitial that loads Engage HTML into a web view and passes HtmlEngageActivity as the
 * activity class to CachedWebViewInterstitial. loadAdContent hands the HTML to a creative loader
 * built for the base URL, and the loader's completion is reported to the ad listener as onLoaded.
 * When an EngageOptOutEvent reaches this object on its event bus, it forwards the opt out to the
 * host's callback.
 */
package com.eldevia.renderers.engage;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.renderers.common.CachedWebViewInterstitial;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;
import com.eldevia.renderers.direct.HtmlCreativeLoaderFactory;
import com.eldevia.renderers.direct.WebViewLoadListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HtmlEngageInterstitial extends CachedWebViewInterstitial {

    private final HtmlCreativeLoaderFactory creativeLoaderFactory;
    private final EngageOptOutCallback optOutCallback;

    public HtmlEngageInterstitial(
            Context context,
            String baseUrl,
            EngageOptOutCallback optOutCallback) {
        // Creates a fresh EventBus per interstitial and uses the shared WebViewResourcesFactory
        // instance; the package-private constructor takes every collaborator directly.
        this(
                context,
                WebViewResourcesFactory.getInstance(),
                new HtmlCreativeLoaderFactory(),
                new EventBus(),
                baseUrl,
                optOutCallback);
    }

    HtmlEngageInterstitial(
            Context context,
            WebViewResourcesFactory webViewResourcesFactory,
            HtmlCreativeLoaderFactory creativeLoaderFactory,
            EventBus eventBus,
            String baseUrl,
            EngageOptOutCallback optOutCallback) {
        super(context, webViewResourcesFactory, HtmlEngageActivity.class, eventBus, baseUrl);
        this.creativeLoaderFactory = creativeLoaderFactory;
        this.optOutCallback = optOutCallback;
    }

    @Override
    protected void loadAdContent(WebView webView, String content) {
        creativeLoaderFactory.create(getBaseUrl(), new WebViewLoadListener() { // Report the ad as loaded once the HTML is in
            @Override
            @StopPerformanceTrace(tag="LoadHtml")
            public void loadingComplete() {
                getAdListener().onLoaded();
            }
        }).loadHtml(webView, content);
    }

    @Subscribe
    public void onEngageOptOutEvent(EngageOptOutEvent event) {
        // A null callback is allowed; the event is then only logged as a warning and otherwise
        // dropped.
        if (optOutCallback != null) {
            optOutCallback.onOptOut();
        } else {
            Log.w("HtmlEngageInterstitial", "No instance of type 'EngageOptOutCallback' configured. No callback issued");
        }
    }
}
