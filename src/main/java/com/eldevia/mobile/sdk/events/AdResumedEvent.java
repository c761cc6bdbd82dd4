/*
 * Kinesis event with no payload whose constructor fixes its type to ADS_RESUMED.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class AdResumedEvent extends KinesisEvent {

    public AdResumedEvent() {
        super(SdkEvent.EventType.ADS_RESUMED);
    }
}
