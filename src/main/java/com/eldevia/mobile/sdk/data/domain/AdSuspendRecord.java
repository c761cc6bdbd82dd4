/*
 * Adds a suspension length in minutes, mapped to the Gson field "durationInMinutes", to the common
 * record fields inherited from KinesisRecord.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class AdSuspendRecord extends KinesisRecord {
    @SerializedName("durationInMinutes")
    private int durationInMinutes;

    public int getDurationInMinutes() {
        return durationInMinutes;
    }

    public void setDurationInMinutes(int durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }
}
