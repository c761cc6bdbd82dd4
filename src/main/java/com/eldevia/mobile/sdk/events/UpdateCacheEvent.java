package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

/**
 * Logged when a cache update starts. Carries no payload beyond its type.
 */
public class UpdateCacheEvent extends KinesisEvent {

    public UpdateCacheEvent() {
        super(SdkEvent.EventType.UPDATE_ALL_CACHES);
    }
}
