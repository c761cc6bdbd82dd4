/*
 * Kinesis event of type ADS_SUSPENDED carrying an int that Gson writes under the JSON key
 * durationInMinutes; it stays 0 until setDurationInMinutes is called.
 */
package com.eldevia.mobile.sdk.events;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class AdSuspendEvent extends KinesisEvent {

    @SerializedName("durationInMinutes")
    private int durationInMinutes;

    public int getDurationInMinutes() {
        return durationInMinutes;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    public AdSuspendEvent() {
        super(SdkEvent.EventType.ADS_SUSPENDED);
    }
}
