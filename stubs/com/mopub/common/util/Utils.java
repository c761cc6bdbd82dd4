// Stand-in for MoPub's common.util.Utils: unique ids for this process.
package com.mopub.common.util;

import java.util.concurrent.atomic.AtomicLong;

public final class Utils {
    private static final AtomicLong NEXT_ID = new AtomicLong(System.nanoTime() & 0xFFFFFFFL);

    private Utils() {
    }

    public static long generateUniqueId() {
        return NEXT_ID.incrementAndGet();
    }
}
