// Stand-in for Google Play services location (com.google.android.gms.location.LocationServices):
// the location API to build a GoogleApiClient with, the geofencing service and the fused
// location client.
package com.google.android.gms.location;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api<Void> API = new Api<>("LocationServices.API");

    public static final GeofencingApi GeofencingApi = new GeofenceMonitor();

    private LocationServices() {
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        Context app = context.getApplicationContext();
        return new FusedLocationProviderClient(app != null ? app : context);
    }
}
