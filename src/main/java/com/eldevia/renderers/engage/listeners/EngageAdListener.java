/*
 * Base for the Engage native listeners, holding the event bus and the activity showing the ad.
 * dismissAdAndActivity posts AdDismissed first and then finishes the activity.
 */
package com.eldevia.renderers.engage.listeners;

import android.app.Activity;

import com.eldevia.renderers.common.events.AdDismissed;

import org.greenrobot.eventbus.EventBus;

/**
 * Listener for Engage lifecycle events
 */
public abstract class EngageAdListener {

    protected final EventBus eventBus;
    protected final Activity activity;

    protected EngageAdListener(EventBus eventBus, Activity activity) {
        this.eventBus = eventBus;
        this.activity = activity;
    }

    public void dismissAd() {
        eventBus.post(new AdDismissed());
    }

    public void dismissActivity() {
        activity.finish();
    }

    public void dismissAdAndActivity() {
        dismissAd();
        dismissActivity();
    }

}
