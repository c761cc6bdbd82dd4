/*
 * Base for screen-state events that holds a final reloadedCache flag; its package-private
 * constructor means only code in this package, such as ScreenOnEvent and ScreenOffEvent, can
 * create one.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class ScreenEvent extends KinesisEvent {

    private final boolean reloadedCache;

    public boolean isReloadedCache() {
        return reloadedCache;
    }

    ScreenEvent(SdkEvent.EventType type, boolean reloadedCache) {
        super(type);
        this.reloadedCache = reloadedCache;
    }

}
