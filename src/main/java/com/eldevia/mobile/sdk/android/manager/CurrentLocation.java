/*
 * Returns the last known location from the network provider when coarse location permission is
 * held, and null otherwise.
 */
package com.eldevia.mobile.sdk.android.manager;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import com.eldevia.mobile.sdk.data.util.Permission;

public class CurrentLocation {

    private final LocationManager locationManager;
    private final Permission permissions;

    public CurrentLocation(LocationManager locationManager, Permission permissions) {
        this.locationManager = locationManager;
        this.permissions = permissions;
    }

    public Location getLocation() {
        Location location = null;
        if (hasLocationPermission()) {
            // Reads only the cached fix from the network provider and requests no new one, so the
            // result can still be null when no fix exists.
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    private boolean hasLocationPermission() {
        return permissions.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
