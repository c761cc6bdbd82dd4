// Stand-in for Google Play services location
// (com.google.android.gms.location.FusedLocationProviderClient): answers the device's last known
// location, the newest fix any enabled platform location provider holds (null when none has one).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Fails with a SecurityException when the app holds no location permission. */
    @NonNull
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location best = null;
            if (lm != null) {
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
            }
            source.setResult(best);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
