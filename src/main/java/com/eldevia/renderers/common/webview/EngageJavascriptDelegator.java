package com.eldevia.renderers.common.webview;

import android.webkit.JavascriptInterface;

import com.eldevia.logging.Logger;

/**
 * Object added to the cached WebView under {@link #NAME} for Engage creatives: they call
 * {@code EngageBridge.close()}, {@code EngageBridge.linkClicked(url)} and
 * {@code EngageBridge.optOut()}. Calls go to the delegate that HtmlEngageActivity sets.
 */
public class EngageJavascriptDelegator {

    public static final String NAME = "EngageBridge";

    private Logger logger = Logger.getInstance();

    private volatile EngageJavascriptImpl delegate;

    public void setDelegate(EngageJavascriptImpl delegate) {
        this.delegate = delegate;
    }

    private EngageJavascriptImpl delegate(String call) {
        EngageJavascriptImpl current = delegate;
        if (current == null) {
            logger.w("EngageJavascriptDelegator", "#" + call + " called before a delegate was set; ignored");
        }
        return current;
    }

    @JavascriptInterface
    public void close() {
        EngageJavascriptImpl current = delegate("close");
        if (current != null) {
            current.close();
        }
    }

    @JavascriptInterface
    public void linkClicked(String url) {
        EngageJavascriptImpl current = delegate("linkClicked");
        if (current != null) {
            current.linkClicked(url);
        }
    }

    @JavascriptInterface
    public void optOut() {
        EngageJavascriptImpl current = delegate("optOut");
        if (current != null) {
            current.optOut();
        }
    }
}
