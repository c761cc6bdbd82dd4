package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known position: the newest fix any location provider holds.
 */
public class LocationProvider {

    private final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Null when no provider has a fix or location permission is missing.
     */
    public Location getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                Logger2.logWarning(context, "ProximitySDK", "LocationProvider: no location permission for " + provider);
            }
        }
        return newest;
    }
}
