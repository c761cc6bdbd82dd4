package com.eldevia.renderers.common.webview;

import android.webkit.JavascriptInterface;

import com.eldevia.logging.Logger;

/**
 * Object added to the cached WebView under {@link #NAME}. The WebView exists before the activity
 * that shows it, so calls go to a delegate that the activity sets once it is up. Calls arrive on
 * the WebView's JavaScript bridge thread.
 */
public class JavascriptDelegator implements MraidJavascriptInterface {

    /**
     * The name the mraid script calls native methods through.
     */
    public static final String NAME = "MraidBridge";

    private Logger logger = Logger.getInstance();

    private volatile MraidJavascriptInterface delegate;

    public void setDelegate(MraidJavascriptInterface delegate) {
        this.delegate = delegate;
    }

    private MraidJavascriptInterface delegate(String call) {
        MraidJavascriptInterface current = delegate;
        if (current == null) {
            logger.w("JavascriptDelegator", "#" + call + " called before a delegate was set; ignored");
        }
        return current;
    }

    @Override
    @JavascriptInterface
    public void close() {
        MraidJavascriptInterface current = delegate("close");
        if (current != null) {
            current.close();
        }
    }

    @Override
    @JavascriptInterface
    public void useCustomClose(boolean useCustomClose) {
        MraidJavascriptInterface current = delegate("useCustomClose");
        if (current != null) {
            current.useCustomClose(useCustomClose);
        }
    }

    @Override
    @JavascriptInterface
    public void open(String url) {
        MraidJavascriptInterface current = delegate("open");
        if (current != null) {
            current.open(url);
        }
    }

    @Override
    @JavascriptInterface
    public void storePicture(String url) {
        MraidJavascriptInterface current = delegate("storePicture");
        if (current != null) {
            current.storePicture(url);
        }
    }

    @Override
    @JavascriptInterface
    public void playVideo(String url) {
        MraidJavascriptInterface current = delegate("playVideo");
        if (current != null) {
            current.playVideo(url);
        }
    }

    @Override
    @JavascriptInterface
    public void createCalendarEvent(String jsonEvent) {
        MraidJavascriptInterface current = delegate("createCalendarEvent");
        if (current != null) {
            current.createCalendarEvent(jsonEvent);
        }
    }
}
