/*
 * Immutable snapshot of ad suspension state: when suspension began, how many minutes it lasts, and
 * whether ads are suspended.
 */
package com.eldevia.mobile.sdk.api.model;

public class AdStatus {
    private long suspendedAt;
    private int suspendDurationInMinutes;
    private boolean suspended;

    /**
     * All three values are fixed here because the class has no setters, so a changed state needs a
     * new instance.
     */
    public AdStatus(long suspendedAt, int suspendDurationInMinutes, boolean isSuspended) {
        this.suspendedAt = suspendedAt;
        this.suspendDurationInMinutes = suspendDurationInMinutes;
        this.suspended = isSuspended;
    }

    public long getSuspendedAt() {
        return suspendedAt;
    }

    public int getSuspendDurationInMinutes() {
        return suspendDurationInMinutes;
    }

    public boolean isSuspended() {
        return suspended;
    }

    @Override
    public String toString() {
        return "AdStatus{" +
                "suspendedAt=" + suspendedAt +
                ", suspendDurationInMinutes=" + suspendDurationInMinutes +
                ", isSuspended= " + isSuspended() +
                '}';
    }
}
