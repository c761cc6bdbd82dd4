/*
 * Handles a link click from the Engage page exactly as a close: it posts AdDismissed and finishes
 * the activity, with no navigation done in this class.
 */
package com.eldevia.renderers.engage.listeners;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

/**
 * Listener for Engage lifecycle link clicked events
 */
public class EngageLinkClickedListener extends EngageAdListener implements EngageNativeEventListener {

    public EngageLinkClickedListener(EventBus eventBus, Activity activity) {
        super(eventBus, activity);
    }

    @Override
    public void onEvent() {
        super.dismissAdAndActivity();
    }


}
