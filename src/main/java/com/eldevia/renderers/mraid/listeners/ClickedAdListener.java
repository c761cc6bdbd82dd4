package com.eldevia.renderers.mraid.listeners;

import com.eldevia.renderers.common.events.AdClicked;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports a click on the ad.
 */
public class ClickedAdListener implements MraidNativeResponseListener {

    private final EventBus eventBus;

    public ClickedAdListener(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onEvent() {
        eventBus.post(new AdClicked());
    }
}
