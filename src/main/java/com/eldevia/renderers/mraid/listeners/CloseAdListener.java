package com.eldevia.renderers.mraid.listeners;

import android.app.Activity;

import com.eldevia.renderers.common.events.AdDismissed;

import org.greenrobot.eventbus.EventBus;

/**
 * Closes the ad: AdDismissed is posted first, then the activity finishes.
 */
public class CloseAdListener implements MraidNativeResponseListener {

    private final EventBus eventBus;
    private final Activity activity;

    public CloseAdListener(EventBus eventBus, Activity activity) {
        this.eventBus = eventBus;
        this.activity = activity;
    }

    @Override
    public void onEvent() {
        eventBus.post(new AdDismissed());
        activity.finish();
    }
}
