/*
 * Serializable record of one cached object with its media instruction, creative type and creation
 * time in epoch milliseconds; isExpired adds the instruction's cache timeout to that time and
 * compares against the current clock.
 */
package com.eldevia.mobile.sdk.data.cache;

import android.support.annotation.VisibleForTesting;

import com.eldevia.mobile.sdk.data.domain.MediaInstruction;

import java.io.Serializable;
import java.util.Calendar;

import lombok.Getter;
import lombok.NonNull;

public class CacheEntry implements Serializable {

    @Getter @NonNull private final Object entry;
    @Getter private final MediaInstruction mediaInstruction;
    @Getter private long timestamp;
    @Getter private final CreativeType creativeType;

    public CacheEntry(@NonNull final Object entry, final MediaInstruction mediaInstruction,
                      final CreativeType creativeType ) {
        this.entry = entry;
        this.mediaInstruction = mediaInstruction;
        this.creativeType = creativeType;
        this.timestamp = Calendar.getInstance().getTimeInMillis();
    }

    @VisibleForTesting
    void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * With the timestamp at 0, the entry counts as expired whenever the timeout is shorter than
     * the current epoch millis.
     */
    void expire() {
        setTimestamp(0);
    }

    /**
     * Example: created at 1000 with a 500 ms timeout, it is expired from 1501 on; at exactly 1500
     * it is not.
     */
    public boolean isExpired() {
        return (timestamp + mediaInstruction.getCacheTimeoutInMillis()) <
            System.currentTimeMillis();
    }

}
