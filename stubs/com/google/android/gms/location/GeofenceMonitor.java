// Stand-in for Google Play services location: the geofencing service behind
// LocationServices.GeofencingApi. It keeps the registered geofences in this process, follows the
// device's location through the platform LocationManager while any are registered, and sends each
// ENTER, EXIT and DWELL transition to the geofence's PendingIntent (read with GeofencingEvent).
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GeofenceMonitor implements GeofencingApi, LocationListener {
    /** Play services' limits per app. */
    private static final int MAX_GEOFENCES = 100;
    private static final int MAX_PENDING_INTENTS = 5;
    private static final long LOCATION_INTERVAL_MS = 10_000L;

    private static final class Entry {
        final CircularGeofence fence;
        final PendingIntent pendingIntent;
        final int initialTrigger;
        Boolean inside;          // null until the first location is seen
        long insideSince;
        boolean dwellSent;

        Entry(CircularGeofence fence, PendingIntent pendingIntent, int initialTrigger) {
            this.fence = fence;
            this.pendingIntent = pendingIntent;
            this.initialTrigger = initialTrigger;
        }
    }

    /**
     * Geofences live only in this process's memory and are lost when the app process ends, unlike
     * Play services, which keeps watching them outside the app until they expire or are removed or
     * the device reboots.
     */
    private final Map<String, Entry> entries = new LinkedHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean listening;
    private Location lastLocation;

    @Override
    public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        client.checkConnected();
        Context ctx = client.getContext();
        if (ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Geofence usage requires ACCESS_FINE_LOCATION permission");
        }
        synchronized (this) {
            context = ctx;
            Set<PendingIntent> intents = new HashSet<>();
            int count = 0;
            Set<String> newIds = new HashSet<>();
            for (Geofence g : request.getGeofences()) newIds.add(g.getRequestId());
            for (Entry e : entries.values()) {
                if (!newIds.contains(e.fence.requestId)) {
                    intents.add(e.pendingIntent);
                    count++;
                }
            }
            intents.add(pendingIntent);
            if (count + newIds.size() > MAX_GEOFENCES) {
                return PendingResults.immediatePendingResult(new Status(GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES));
            }
            if (intents.size() > MAX_PENDING_INTENTS) {
                return PendingResults.immediatePendingResult(new Status(GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS));
            }
            for (Geofence g : request.getGeofences()) {
                entries.put(g.getRequestId(), new Entry((CircularGeofence) g, pendingIntent, request.getInitialTrigger()));
            }
            startListening();
        }
        handler.post(new Runnable() {
            @Override public void run() {
                Location location = lastKnownLocation();
                if (location != null) onLocationChanged(location);
            }
        });
        // SUCCESS is returned without checking whether location access is turned on, unlike Play
        // services, which fails the request with GEOFENCE_NOT_AVAILABLE when the user has turned
        // location off.
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
    }

    @Override
    public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent pendingIntent) {
        client.checkConnected();
        synchronized (this) {
            for (Iterator<Entry> it = entries.values().iterator(); it.hasNext(); ) {
                if (it.next().pendingIntent.equals(pendingIntent)) it.remove();
            }
            stopListeningIfIdle();
        }
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
    }

    @Override
    public PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> geofenceRequestIds) {
        client.checkConnected();
        synchronized (this) {
            for (String id : geofenceRequestIds) entries.remove(id);
            stopListeningIfIdle();
        }
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
    }

    private LocationManager locationManager() {
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastKnownLocation() {
        LocationManager lm = locationManager();
        if (lm == null) return null;
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private void startListening() {
        if (listening) return;
        LocationManager lm = locationManager();
        if (lm == null) return;
        try {
            for (String provider : lm.getAllProviders()) {
                lm.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, 0f, this, Looper.getMainLooper());
            }
            listening = true;
        } catch (SecurityException | IllegalArgumentException e) {
            listening = false;
        }
    }

    private void stopListeningIfIdle() {
        if (!entries.isEmpty() || !listening) return;
        LocationManager lm = locationManager();
        if (lm != null) lm.removeUpdates(this);
        listening = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        Map<PendingIntent, Map<Integer, List<CircularGeofence>>> toSend = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        long nextDwellCheck = Long.MAX_VALUE;
        synchronized (this) {
            lastLocation = location;
            for (Iterator<Entry> it = entries.values().iterator(); it.hasNext(); ) {
                Entry e = it.next();
                if (now >= e.fence.expiresAt) {
                    it.remove();
                    continue;
                }
                boolean inside = e.fence.contains(location);
                int types = e.fence.transitionTypes;
                if (e.inside == null) {
                    if (inside && (e.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                            && (types & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) {
                        add(toSend, e, Geofence.GEOFENCE_TRANSITION_ENTER);
                    } else if (!inside && (e.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0
                            && (types & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) {
                        add(toSend, e, Geofence.GEOFENCE_TRANSITION_EXIT);
                    }
                    // Without INITIAL_TRIGGER_DWELL a device already inside has no dwell to report.
                    e.dwellSent = inside && (e.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_DWELL) == 0;
                    if (inside) e.insideSince = now;
                } else if (inside && !e.inside) {
                    if ((types & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) add(toSend, e, Geofence.GEOFENCE_TRANSITION_ENTER);
                    e.insideSince = now;
                    e.dwellSent = false;
                } else if (!inside && e.inside) {
                    if ((types & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) add(toSend, e, Geofence.GEOFENCE_TRANSITION_EXIT);
                }
                e.inside = inside;
                if (inside && !e.dwellSent && (types & Geofence.GEOFENCE_TRANSITION_DWELL) != 0) {
                    if (now - e.insideSince >= e.fence.loiteringDelay) {
                        add(toSend, e, Geofence.GEOFENCE_TRANSITION_DWELL);
                        e.dwellSent = true;
                    } else {
                        nextDwellCheck = Math.min(nextDwellCheck, e.insideSince + e.fence.loiteringDelay - now);
                    }
                }
            }
            stopListeningIfIdle();
        }
        if (nextDwellCheck != Long.MAX_VALUE) {
            handler.postDelayed(new Runnable() {
                @Override public void run() {
                    Location l;
                    synchronized (GeofenceMonitor.this) { l = lastLocation; }
                    if (l != null) onLocationChanged(l);
                }
            }, nextDwellCheck);
        }
        for (Map.Entry<PendingIntent, Map<Integer, List<CircularGeofence>>> byIntent : toSend.entrySet()) {
            for (Map.Entry<Integer, List<CircularGeofence>> byTransition : byIntent.getValue().entrySet()) {
                send(byIntent.getKey(), byTransition.getKey(), byTransition.getValue(), location);
            }
        }
    }

    private static void add(Map<PendingIntent, Map<Integer, List<CircularGeofence>>> toSend, Entry e, int transition) {
        Map<Integer, List<CircularGeofence>> byTransition = toSend.get(e.pendingIntent);
        if (byTransition == null) {
            byTransition = new LinkedHashMap<>();
            toSend.put(e.pendingIntent, byTransition);
        }
        List<CircularGeofence> fences = byTransition.get(transition);
        if (fences == null) {
            fences = new ArrayList<>();
            byTransition.put(transition, fences);
        }
        fences.add(e.fence);
    }

    private void send(PendingIntent pendingIntent, int transition, List<CircularGeofence> fences, Location location) {
        int n = fences.size();
        String[] ids = new String[n];
        double[] lats = new double[n];
        double[] lngs = new double[n];
        float[] radii = new float[n];
        for (int i = 0; i < n; i++) {
            CircularGeofence f = fences.get(i);
            ids[i] = f.requestId;
            lats[i] = f.latitude;
            lngs[i] = f.longitude;
            radii[i] = f.radius;
        }
        Intent fillIn = new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                .putExtra(GeofencingEvent.EXTRA_IDS, ids)
                .putExtra(GeofencingEvent.EXTRA_LATITUDES, lats)
                .putExtra(GeofencingEvent.EXTRA_LONGITUDES, lngs)
                .putExtra(GeofencingEvent.EXTRA_RADII, radii)
                .putExtra(GeofencingEvent.EXTRA_LOCATION, location);
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent can't be reached again: its geofences are dropped.
            synchronized (this) {
                for (Iterator<Entry> it = entries.values().iterator(); it.hasNext(); ) {
                    if (it.next().pendingIntent.equals(pendingIntent)) it.remove();
                }
                stopListeningIfIdle();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    /**
     * Nothing happens here, unlike Play services, which drops all of the app's geofences when
     * location access is turned off and sends each PendingIntent an error event whose code is
     * GEOFENCE_NOT_AVAILABLE.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }
}
