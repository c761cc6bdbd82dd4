// Stand-in for Google Play services location (com.google.android.gms.location.GeofencingEvent):
// reads a geofence transition out of the Intent that GeofenceMonitor sent through the
// registered PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.stand-in.TRANSITION";
    static final String EXTRA_IDS = "com.google.android.gms.location.stand-in.IDS";
    static final String EXTRA_LATITUDES = "com.google.android.gms.location.stand-in.LATITUDES";
    static final String EXTRA_LONGITUDES = "com.google.android.gms.location.stand-in.LONGITUDES";
    static final String EXTRA_RADII = "com.google.android.gms.location.stand-in.RADII";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.stand-in.LOCATION";
    static final String EXTRA_ERROR = "com.google.android.gms.location.stand-in.ERROR";

    private final int errorCode;
    private final int transition;
    private final List<Geofence> triggeringGeofences;
    private final Location triggeringLocation;

    private GeofencingEvent(int errorCode, int transition, List<Geofence> triggeringGeofences, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = location;
    }

    /** Null when the intent carries no geofencing event. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !(intent.hasExtra(EXTRA_TRANSITION) || intent.hasExtra(EXTRA_ERROR))) return null;
        int error = intent.getIntExtra(EXTRA_ERROR, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        List<Geofence> fences = null;
        String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
        double[] lats = intent.getDoubleArrayExtra(EXTRA_LATITUDES);
        double[] lngs = intent.getDoubleArrayExtra(EXTRA_LONGITUDES);
        float[] radii = intent.getFloatArrayExtra(EXTRA_RADII);
        if (ids != null && lats != null && lngs != null && radii != null) {
            fences = new ArrayList<>(ids.length);
            for (int i = 0; i < ids.length; i++) {
                // The rebuilt fences take the event's transition as their transition types and
                // never expire, where Play services returns the fences as they were registered.
                fences.add(new CircularGeofence(ids[i], lats[i], lngs[i], radii[i], transition, 0, Long.MAX_VALUE));
            }
        }
        Location location = intent.getParcelableExtra(EXTRA_LOCATION);
        return new GeofencingEvent(error, transition, fences, location);
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
