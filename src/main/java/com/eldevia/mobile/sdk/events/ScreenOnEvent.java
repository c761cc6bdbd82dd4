/*
 * Screen event of type SCREEN_ON that passes the caller's reloadedCache flag through unchanged.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class ScreenOnEvent extends ScreenEvent {

    public ScreenOnEvent(boolean reloadedCache) {
        super(SdkEvent.EventType.SCREEN_ON, reloadedCache);
    }
}
