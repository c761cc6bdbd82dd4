/*
 * Measures the network bytes sent and received by this process's uid since a snapshot. The
 * constructor and setCurrentBytes store the current total, and getBytesUsed subtracts that total
 * from a fresh reading.
 */
package com.eldevia.mobile.sdk.data.domain;

import android.net.TrafficStats;
import android.os.Process;

public class DataUsage {

    private long bytesAtSnapshot;

    public DataUsage() {
        setCurrentBytes();
    }

    public void setCurrentBytes() {
        this.bytesAtSnapshot = readTotalBytes();
    }

    public long getBytesUsed() {
        long bytesUsed = readTotalBytes() - bytesAtSnapshot;

        // A counter reset, or a reading that falls back to 0, can make the difference negative, so
        // it is clamped to 0.
        if (bytesUsed < 0) {
            return 0;
        }
        return bytesUsed;
    }

    /**
     * Returns # bytes  both in & out
     */
    private static long readTotalBytes() {
        final int uid = Process.myUid();

        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);

        // TrafficStats reports -1 (UNSUPPORTED) when a count is unavailable, and either side
        // missing makes the total 0.
        if (rx > -1 && tx > -1) {
            return rx + tx;
        } else {
            return 0L;
        }
    }
}
