// Stand-in for Google Play services location (com.google.android.gms.location.Geofence): a circular
// region to watch, built with Geofence.Builder.
package com.google.android.gms.location;

public interface Geofence {
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;
    int GEOFENCE_TRANSITION_DWELL = 4;
    long NEVER_EXPIRE = -1L;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private boolean regionSet;
        private long expirationDuration = Long.MIN_VALUE;
        private int transitionTypes;
        private int loiteringDelay = -1;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.regionSet = true;
            return this;
        }

        /** Milliseconds until the geofence is dropped, or NEVER_EXPIRE. */
        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /** Milliseconds inside the region before a DWELL transition is reported. */
        public Builder setLoiteringDelay(int loiteringDelayMs) {
            this.loiteringDelay = loiteringDelayMs;
            return this;
        }

        /**
         * The value is ignored in this stub, unlike Play services, which uses it as a best-effort
         * hint for how long a transition alert may be delayed.
         */
        public Builder setNotificationResponsiveness(int notificationResponsivenessMs) {
            return this;
        }

        public Geofence build() {
            if (requestId == null) throw new IllegalArgumentException("Request ID not set.");
            if (transitionTypes == 0) throw new IllegalArgumentException("Transitions types not set.");
            if ((transitionTypes & GEOFENCE_TRANSITION_DWELL) != 0 && loiteringDelay < 0)
                throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
            if (expirationDuration == Long.MIN_VALUE) throw new IllegalArgumentException("Expiration not set.");
            if (!regionSet) throw new IllegalArgumentException("Geofence region not set.");
            if (radius <= 0) throw new IllegalArgumentException("Invalid radius: " + radius);
            long expiresAt = expirationDuration < 0 ? Long.MAX_VALUE
                    : System.currentTimeMillis() + expirationDuration;
            return new CircularGeofence(requestId, latitude, longitude, radius, transitionTypes,
                    Math.max(loiteringDelay, 0), expiresAt);
        }
    }
}
