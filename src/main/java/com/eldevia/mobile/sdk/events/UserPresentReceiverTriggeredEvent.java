package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

/**
 * Logged on every user-present broadcast, with whether the SDK was ready to act on it.
 */
public class UserPresentReceiverTriggeredEvent extends KinesisEvent {

    private final boolean sdkStatusIsEnabled;

    public UserPresentReceiverTriggeredEvent(boolean sdkStatusIsEnabled) {
        super(SdkEvent.EventType.USER_PRESENT_RECEIVER_TRIGGERED);
        this.sdkStatusIsEnabled = sdkStatusIsEnabled;
    }

    public boolean isSdkStatusIsEnabled() {
        return sdkStatusIsEnabled;
    }
}
