// Stand-in for Google Play services location: the Geofence that Geofence.Builder builds.
package com.google.android.gms.location;

import android.location.Location;

final class CircularGeofence implements Geofence {
    final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;
    final int loiteringDelay;
    final long expiresAt;

    CircularGeofence(String requestId, double latitude, double longitude, float radius,
                     int transitionTypes, int loiteringDelay, long expiresAt) {
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.transitionTypes = transitionTypes;
        this.loiteringDelay = loiteringDelay;
        this.expiresAt = expiresAt;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    boolean contains(Location location) {
        float[] distance = new float[1];
        Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
        return distance[0] <= radius;
    }

    @Override
    public String toString() {
        return "Geofence[CIRCLE id:" + requestId + " transitions:" + transitionTypes + " "
                + latitude + ", " + longitude + " " + radius + "m]";
    }
}
