/*
 * Records when activation happened, in epoch milliseconds, and derives the whole days since then
 * and a seconds value from it. The no-argument constructor stamps the current time; the other
 * constructor takes a stored value.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class ActivationEntity {
    @SerializedName("activatedTime")
    private long activatedTime;

    public long getActivatedTime() {
        return activatedTime;
    }

    public void setActivatedTime(long activatedTime) {
        this.activatedTime = activatedTime;
    }

    public ActivationEntity(long activatedTime) {
        this.activatedTime = activatedTime;
    }

    public ActivationEntity() {
        this.activatedTime = System.currentTimeMillis();
    }

    public int getDaysActive() {
        return daysSince(activatedTime);
    }

    private int daysSince(long activatedTime) {
        long delta = System.currentTimeMillis() - activatedTime;
        // toDays truncates, so 47 hours gives 1 day.
        int daysSince = (int)TimeUnit.MILLISECONDS.toDays(delta);
        // A future activation time gives a negative or zero count, and both come out as 0.
        if (daysSince > 0) {
            return daysSince;
        } else {
            return 0;
        }
    }

    public int getActivatedTimeSeconds() {
        // Dividing by 1000 drops the millisecond remainder, and the int cast holds seconds only up
        // to 2147483647.
        return (int) (activatedTime / 1000);
    }
}
