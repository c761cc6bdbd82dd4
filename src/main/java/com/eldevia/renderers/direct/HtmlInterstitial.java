package com.eldevia.renderers.direct;

import android.content.Context;
import android.webkit.WebView;

import com.eldevia.renderers.common.CachedWebViewInterstitial;
import com.eldevia.renderers.common.webview.WebViewResourcesFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Interstitial for plain HTML creatives, shown in HtmlActivity.
 */
public class HtmlInterstitial extends CachedWebViewInterstitial {

    private final HtmlCreativeLoaderFactory creativeLoaderFactory;

    public HtmlInterstitial(
            Context context,
            String baseUrl) {
        this(
                context,
                WebViewResourcesFactory.getInstance(),
                new HtmlCreativeLoaderFactory(),
                new EventBus(),
                baseUrl);
    }

    HtmlInterstitial(
            Context context,
            WebViewResourcesFactory webViewResourcesFactory,
            HtmlCreativeLoaderFactory creativeLoaderFactory,
            EventBus eventBus,
            String baseUrl) {
        super(context, webViewResourcesFactory, HtmlActivity.class, eventBus, baseUrl);
        this.creativeLoaderFactory = creativeLoaderFactory;
    }

    @Override
    protected void loadAdContent(WebView webView, String content) {
        creativeLoaderFactory.create(getBaseUrl(), new WebViewLoadListener() { // Report the ad as loaded once the HTML is in
            @Override
            public void loadingComplete() {
                getAdListener().onLoaded();
            }
        }).loadHtml(webView, content);
    }
}
