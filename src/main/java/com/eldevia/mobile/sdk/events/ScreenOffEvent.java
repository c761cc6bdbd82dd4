/*
 * Screen event of type SCREEN_OFF that passes the caller's reloadedCache flag through unchanged.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class ScreenOffEvent extends ScreenEvent {

    public ScreenOffEvent(boolean reloadedCache) {
        super(SdkEvent.EventType.SCREEN_OFF, reloadedCache);
    }
}
