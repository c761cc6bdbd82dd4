// Stand-in for Google Cloud Messaging network manager (com.google.android.gms.gcm.PeriodicTask):
// a task run once in every period (seconds), at most flex seconds before the period ends.
package com.google.android.gms.gcm;

public class PeriodicTask extends Task {

    private final long period;
    private final long flex;

    private PeriodicTask(Builder b) {
        super(b.gcmTaskService, b.tag, b.updateCurrent, b.isPersisted, b.requiredNetworkState, b.requiresCharging);
        if (b.period <= 0) throw new IllegalArgumentException("Must set a period greater than 0.");
        this.period = b.period;
        this.flex = b.flex < 0 ? Math.max(1, b.period / 10) : Math.min(b.flex, b.period);
    }

    public long getPeriod() {
        return period;
    }

    public long getFlex() {
        return flex;
    }

    public static class Builder extends Task.Builder {
        private long period = -1;
        private long flex = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.gcmTaskService = service.getName();
            return this;
        }

        public Builder setPeriod(long periodInSeconds) {
            this.period = periodInSeconds;
            return this;
        }

        public Builder setFlex(long flexInSeconds) {
            this.flex = flexInSeconds;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPersisted(boolean isPersisted) {
            this.isPersisted = isPersisted;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            this.requiredNetworkState = requiredNetworkState;
            return this;
        }

        public Builder setRequiresCharging(boolean requiresCharging) {
            this.requiresCharging = requiresCharging;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        @Override
        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
