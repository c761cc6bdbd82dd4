package com.eldevia.renderers.common.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of cached WebViews: an interstitial creates one to load its creative,
 * the activity that shows it looks it up by id, and destroying it frees the WebView.
 */
public class WebViewResourcesFactory {

    private static final WebViewResourcesFactory INSTANCE = new WebViewResourcesFactory();

    private final Map<String, WebViewResources> resources = new ConcurrentHashMap<>();

    WebViewResourcesFactory() {
    }

    public static WebViewResourcesFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a WebView with JavaScript on and both bridges added. Must run on the main thread.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebViewResources createWebViewResources(Context context, EventBus eventBus) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        JavascriptDelegator javascriptDelegator = new JavascriptDelegator();
        EngageJavascriptDelegator engageJavascriptDelegator = new EngageJavascriptDelegator();
        webView.addJavascriptInterface(javascriptDelegator, JavascriptDelegator.NAME);
        webView.addJavascriptInterface(engageJavascriptDelegator, EngageJavascriptDelegator.NAME);

        WebViewResources webViewResources = new WebViewResources(UUID.randomUUID().toString(), webView,
                javascriptDelegator, engageJavascriptDelegator, eventBus);
        resources.put(webViewResources.getId(), webViewResources);
        return webViewResources;
    }

    public boolean containsResourcesFor(String id) {
        return id != null && resources.containsKey(id);
    }

    /**
     * @return the resources kept under the id, or null once they are destroyed.
     */
    public WebViewResources getWebViewResources(String id) {
        return id == null ? null : resources.get(id);
    }

    /**
     * Forgets the resources and destroys their WebView. A close from the page arrives on the
     * JavaScript bridge thread, so the WebView itself is destroyed on the main thread.
     */
    public void destroyWebViewForId(String id) {
        final WebViewResources removed = id == null ? null : resources.remove(id);
        if (removed == null) {
            return;
        }
        Runnable destroy = new Runnable() {
            @Override
            public void run() {
                WebView webView = removed.getWebView();
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.destroy();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            destroy.run();
        } else {
            new Handler(Looper.getMainLooper()).post(destroy);
        }
    }
}
