package com.eldevia.renderers.common.webview;

import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;

/**
 * One cached WebView with its JavaScript bridges and the event bus of the interstitial that owns
 * it, kept under an id that the showing activity gets in its intent.
 */
public class WebViewResources {

    private final String id;
    private final WebView webView;
    private final JavascriptDelegator javascriptDelegator;
    private final EngageJavascriptDelegator engageJavascriptDelegator;
    private final EventBus eventBus;

    WebViewResources(String id, WebView webView, JavascriptDelegator javascriptDelegator,
                     EngageJavascriptDelegator engageJavascriptDelegator, EventBus eventBus) {
        this.id = id;
        this.webView = webView;
        this.javascriptDelegator = javascriptDelegator;
        this.engageJavascriptDelegator = engageJavascriptDelegator;
        this.eventBus = eventBus;
    }

    public String getId() {
        return id;
    }

    public WebView getWebView() {
        return webView;
    }

    public JavascriptDelegator getJavascriptDelegator() {
        return javascriptDelegator;
    }

    public EngageJavascriptDelegator getEngageJavascriptDelegator() {
        return engageJavascriptDelegator;
    }

    public EventBus getEventBus() {
        return eventBus;
    }
}
