/*
 * Describes an ad suspension as a start time in epoch milliseconds plus a length in minutes. It
 * answers whether that window is still open at the current clock time.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class AdStatusEntity {

    @SerializedName("suspendedAt")
    @Getter
    @Setter
    private long suspendedAt;

    @SerializedName("suspendDurationInMinutes")
    @Getter
    @Setter
    private int suspendDurationInMinutes;


    public AdStatusEntity(long suspendedAt, int suspendDurationInMinutes) {
        this.suspendedAt = suspendedAt;
        this.suspendDurationInMinutes = suspendDurationInMinutes;
    }

    public boolean isSuspended() {
        // For example, a suspension at 1,000,000 ms lasting 2 minutes ends at 1,120,000 ms.
        return System.currentTimeMillis() < (suspendedAt + minutesToMillis(suspendDurationInMinutes));
    }

    private long minutesToMillis(int suspendDurationInMinutes) {
        // The long literal makes the multiplication 64-bit, so large minute counts don't wrap.
        return suspendDurationInMinutes * 60000L;
    }
}
