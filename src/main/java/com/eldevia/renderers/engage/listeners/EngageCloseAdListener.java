/*
 * Handles a close request from the Engage page by posting AdDismissed and finishing the hosting
 * activity through the inherited dismissAdAndActivity.
 */
package com.eldevia.renderers.engage.listeners;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

/**
 * Listener for Engage lifecycle close events
 */
public class EngageCloseAdListener extends EngageAdListener implements EngageNativeEventListener {

    public EngageCloseAdListener(EventBus eventBus, Activity activity) {
        super(eventBus, activity);
    }

    @Override
    public void onEvent() {
        super.dismissAdAndActivity();
    }
}
