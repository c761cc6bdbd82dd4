/*
 * Immutable pairing of a tag with a long time value, set once in the constructor and read through
 * getters.
 */
package com.eldevia.mobile.sdk.api.model;

public class PerformanceMetric {
    private String tag;
    private long time;

    public String getTag() {
        return this.tag;
    }

    public long getTime() {
        return this.time;
    }

    public PerformanceMetric(String tag, long time) {
        this.tag = tag;
        this.time = time;
    }
}
