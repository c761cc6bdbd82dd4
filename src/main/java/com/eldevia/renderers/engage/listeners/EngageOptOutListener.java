/*
 * Posts an EngageOptOutEvent, relayed by HtmlEngageInterstitial to the host callback, then posts
 * AdDismissed and finishes the activity, in that order.
 */
package com.eldevia.renderers.engage.listeners;

import android.app.Activity;

import com.eldevia.renderers.engage.EngageOptOutEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Listener for Engage lifecycle opt out events
 */
public class EngageOptOutListener extends EngageAdListener implements EngageNativeEventListener {

    public EngageOptOutListener(EventBus eventBus, Activity activity) {
        super(eventBus, activity);
    }

    @Override
    public void onEvent() {
        eventBus.post(new EngageOptOutEvent());
        super.dismissAdAndActivity();
    }
}
