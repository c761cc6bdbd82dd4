/*
 * Carries out the three calls an Engage creative can make, each ending in its own listener. A link
 * click first tries to open the URL in an outside activity with ACTION_VIEW, then notifies its
 * listener whether or not that worked. Each method calls its listener unconditionally, so all
 * three listeners must be non-null.
 */
package com.eldevia.renderers.common.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.eldevia.logging.Logger;
import com.eldevia.renderers.engage.listeners.EngageNativeEventListener;

/**
 * The native side of an Engage creative: close, link click and opt-out, each handed to its
 * listener. A clicked link is opened outside the ad first.
 */
public class EngageJavascriptImpl {

    private Logger logger = Logger.getInstance();

    private final Activity activity;
    private final EngageNativeEventListener closeListener;
    private final EngageNativeEventListener linkClickedListener;
    private final EngageNativeEventListener optOutListener;

    public EngageJavascriptImpl(Activity activity,
                                EngageNativeEventListener closeListener,
                                EngageNativeEventListener linkClickedListener,
                                EngageNativeEventListener optOutListener) {
        this.activity = activity;
        this.closeListener = closeListener;
        this.linkClickedListener = linkClickedListener;
        this.optOutListener = optOutListener;
    }

    public void close() {
        closeListener.onEvent();
    }

    public void linkClicked(String url) {
        // A null or empty URL skips opening, but the listener below still runs.
        if (url != null && !url.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                logger.w("EngageJavascriptImpl", "No activity to open " + url);
            }
        }
        // Reached on every path: opened, skipped or failed.
        linkClickedListener.onEvent();
    }

    public void optOut() {
        optOutListener.onEvent();
    }
}
