/*
 * Describes one circular geofence from the server: its centre, radius in metres, dwell time, and
 * flags for area scanning and for refreshing on exit. toGeofence turns it into a Play services
 * Geofence whose request id is the fence id as text, so transitions that Play services reports can
 * be matched back to the fence. The fence also keeps the last transition Play services reported
 * and the latest time each kind of event was recorded.
 */
package com.rennetec.library;

import android.content.Context;

import com.google.android.gms.location.Geofence;

import java.util.EnumMap;

/**
 * A geofence from the server: a circle registered with Play services geofencing under its id.
 */
public class Fence extends Trackable {

    private double latitude;
    private double longitude;
    private int radius;
    /**
     * Seconds; toGeofence turns it into the loitering delay in milliseconds.
     */
    private final int dwellTime;
    private int activityState;
    /**
     * Fixed in the constructor and reported by hasAreaScan.
     */
    private final boolean dataScanEnabled;
    private final boolean refreshOnExit;
    private int type;
    private String metadata;
    private int exitStrategy;
    private int bleFilterType;
    private String geometry;
    private int googleGeofenceState;
    /**
     * The latest time in milliseconds for each event type, filled by recordEvent.
     */
    private final EnumMap<EventType, Long> eventTimes = new EnumMap<>(EventType.class);

    public Fence(int id, String name, double latitude, double longitude, int radius, int dwellTime,
                 int activityState, boolean dataScanEnabled, boolean refreshOnExit) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.dwellTime = dwellTime;
        this.activityState = activityState;
        this.dataScanEnabled = dataScanEnabled;
        this.refreshOnExit = refreshOnExit;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public int getExitStrategy() {
        return exitStrategy;
    }

    public void setExitStrategy(int exitStrategy) {
        this.exitStrategy = exitStrategy;
    }

    public void setBleFilterType(int bleFilterType) {
        this.bleFilterType = bleFilterType;
    }

    public void setGeometry(Context context, String geometry) {
        this.geometry = geometry;
    }

    /**
     * Registered for enter, exit and dwell; dwell fires after the fence's dwell time (seconds).
     */
    public Geofence toGeofence() {
        return new Geofence.Builder()
                .setRequestId(String.valueOf(id))
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setLoiteringDelay(dwellTime * 1000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT
                        | Geofence.GEOFENCE_TRANSITION_DWELL)
                .build();
    }

    /**
     * The last transition Play services reported for this fence (Geofence.GEOFENCE_TRANSITION_*).
     */
    public int getGoogleGeofenceState() {
        // 0 until setGoogleGeofenceState is first called.
        return googleGeofenceState;
    }

    public void setGoogleGeofenceState(int googleGeofenceState) {
        this.googleGeofenceState = googleGeofenceState;
    }

    public void setActivityState(int activityState) {
        this.activityState = activityState;
    }

    /**
     * Beacons and access points are collected during a visit when the server enabled scanning.
     */
    public boolean hasAreaScan() {
        return dataScanEnabled;
    }

    public int getAreaScanType() {
        // The value last passed to setBleFilterType, or 0 until it is called.
        return bleFilterType;
    }

    /**
     * Leaving this fence refreshes the fence list.
     */
    public boolean isUpdateTrigger() {
        return refreshOnExit;
    }

    public synchronized void recordEvent(EventType type, Event event) {
        // Overwrites the earlier time for the same type, so only the most recent one is held;
        // synchronized so concurrent calls do not corrupt the map.
        eventTimes.put(type, System.currentTimeMillis());
    }
}
