/*
 * Immutable pair of a trace tag and the elapsed milliseconds measured for it; PerformanceLog
 * stores one per sample.
 */
package com.eldevia.logging.aspect;

public class PerformanceMetric {

    private String tag;

    private long time;

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public PerformanceMetric(String tag, long time) {
        this.tag = tag;
        this.time = time;
    }
}
