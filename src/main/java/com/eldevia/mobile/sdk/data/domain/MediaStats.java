package com.eldevia.mobile.sdk.data.domain;

import android.support.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Rolling record of when media was shown, in epoch milliseconds. Gson saves it under
 * "mediaShownTimes".
 */
public class MediaStats {

    @SerializedName("mediaShownTimes")
    private ArrayList<Long> shownTimes = new ArrayList<>();

    /**
     * Records the timestamp that the media being run has
     * been shown
     */
    public void mediaWasShown() {
        addTimestamp(Calendar.getInstance().getTimeInMillis());
    }

    @VisibleForTesting
    void addTimestamp(long timestamp) {
        // Each add purges entries older than one day. A period check longer than a day therefore
        // sees only what survived the last purge.
        shownTimes.add(timestamp);

        // Purge it every time it gets updated
        removeExpired();
    }

    /**
     * If the stats we have contains at least 'mediaShownTimes' stamps in the
     * last 'periodInSeconds', then return true, otherwise false
     */
    public boolean tooManyForPeriod(Integer mediaShownTimes, Integer periodInSeconds) {
        int numberOfTimes = countSince(periodInSeconds);
        // A null argument throws NullPointerException on unboxing. A limit of 0 always returns
        // true.
        return numberOfTimes >= mediaShownTimes;
    }

    // Returns the number of times the ad has been shown in the period, if periodInSeconds = 3600 it
    // will return the number of ads that have been shown in last hour
    private int countSince(Integer periodInSeconds) {
        // Example: a period of 3600 puts the cutoff 3,600,000 ms before now. Shows exactly at the
        // cutoff are counted.
        Long cutOff = Calendar.getInstance().getTimeInMillis() - (periodInSeconds * 1000L);
        int result = 0;

        for (Long showTime : shownTimes) {
            if (showTime >= cutOff) {
                result++;
            }
        }

        return result;
    }

    /**
     * If the stats we have contains at least 'maxForToday' stamps that are on the
     * same date as today, then return true, otherwise false
     */
    public boolean tooManyForToday(Integer maxForToday) {
        int numberOfTimes = countToday();
        return numberOfTimes >= maxForToday;
    }

    private int countToday() {

        Calendar today = Calendar.getInstance();
        Calendar someTime = Calendar.getInstance();

        int result = 0;
        for (Long showTime : shownTimes) {
            someTime.setTimeInMillis(showTime);
            // Both day-of-year and year must match, so 1 Jan of two different years never count as
            // the same day.
            if (isSameField(someTime, today, Calendar.DAY_OF_YEAR) && isSameField(someTime, today, Calendar.YEAR)) {
                result++;
            }
        }

        return result;
    }

    private boolean isSameField(Calendar calendar1, Calendar calendar2, int field) {
        return calendar1.get(field) == calendar2.get(field);
    }

    private void removeExpired() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Long cutOff = yesterday.getTimeInMillis();

        for (int i = 0; i < shownTimes.size(); i++) {
            long timestamp = shownTimes.get(i);
            // The list shifts left after a removal, so i-- revisits the same index. remove() works
            // by boxed value, and its first match is this entry, because every earlier survivor is
            // at or after the cutoff.
            if (timestamp < cutOff) {
                shownTimes.remove(timestamp);
                i--;
            }
        }
    }
}
