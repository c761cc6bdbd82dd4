// Stand-in for Google Awareness API: the snapshot API read from the device itself. Headphones come
// from the AudioManager; location is the newest fix of the platform location providers; the
// activity is judged from that fix's speed (none or stale: UNKNOWN). Places and weather need
// Google's servers, which the stand-in doesn't reach: they answer NETWORK_ERROR.
package com.google.android.gms.awareness;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.awareness.state.HeadphoneState;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.Collections;

/**
 * Reads only what the device already holds: the newest last-known fix of the enabled providers,
 * with no new fix requested, and the AudioManager's wired-headset and Bluetooth A2DP flags.
 * Activity is guessed from that fix's speed rather than from activity recognition. Places and
 * weather always answer NETWORK_ERROR with null data once the location permission check passes.
 */
final class DeviceSnapshotApi implements SnapshotApi {

    private static final long FRESH_FIX_MS = 2 * 60 * 1000L;

    private static Location lastLocation(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Snapshot location requires ACCESS_FINE_LOCATION permission");
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (lm != null) {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        return best;
    }

    @Override
    public PendingResult<DetectedActivityResult> getDetectedActivity(GoogleApiClient client) {
        client.checkConnected();
        Location location;
        try {
            location = lastLocation(client.getContext());
        } catch (SecurityException e) {
            location = null;
        }
        int type = DetectedActivity.UNKNOWN;
        if (location != null && location.hasSpeed() && System.currentTimeMillis() - location.getTime() < FRESH_FIX_MS) {
            float speed = location.getSpeed();
            // Speed in m/s picks the type with confidence 60, and UNKNOWN gets 100: a fix 30 s old
            // at 3 m/s gives RUNNING, while a fix with no speed or older than two minutes gives
            // UNKNOWN.
            if (speed < 0.5f) type = DetectedActivity.STILL;
            else if (speed < 2.5f) type = DetectedActivity.WALKING;
            else if (speed < 4.5f) type = DetectedActivity.RUNNING;
            else if (speed < 8f) type = DetectedActivity.ON_BICYCLE;
            else type = DetectedActivity.IN_VEHICLE;
        }
        final ActivityRecognitionResult result = new ActivityRecognitionResult(
                Collections.singletonList(new DetectedActivity(type, type == DetectedActivity.UNKNOWN ? 100 : 60)),
                System.currentTimeMillis());
        return PendingResults.immediatePendingResult((DetectedActivityResult) new DetectedActivityResult() {
            @Override public Status getStatus() { return new Status(CommonStatusCodes.SUCCESS); }
            @Override public ActivityRecognitionResult getActivityRecognitionResult() { return result; }
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public PendingResult<HeadphoneStateResult> getHeadphoneState(GoogleApiClient client) {
        client.checkConnected();
        AudioManager am = (AudioManager) client.getContext().getSystemService(Context.AUDIO_SERVICE);
        final int state = am != null && (am.isWiredHeadsetOn() || am.isBluetoothA2dpOn())
                ? HeadphoneState.PLUGGED_IN : HeadphoneState.UNPLUGGED;
        return PendingResults.immediatePendingResult((HeadphoneStateResult) new HeadphoneStateResult() {
            @Override public Status getStatus() { return new Status(CommonStatusCodes.SUCCESS); }
            @Override public HeadphoneState getHeadphoneState() { return new HeadphoneState(state); }
        });
    }

    /** Throws a SecurityException without ACCESS_FINE_LOCATION; null location when no fix is known. */
    @Override
    public PendingResult<LocationResult> getLocation(GoogleApiClient client) {
        client.checkConnected();
        final Location location = lastLocation(client.getContext());
        final Status status = new Status(location != null ? CommonStatusCodes.SUCCESS : CommonStatusCodes.ERROR);
        return PendingResults.immediatePendingResult((LocationResult) new LocationResult() {
            @Override public Status getStatus() { return status; }
            @Override public Location getLocation() { return location; }
        });
    }

    @Override
    public PendingResult<PlacesResult> getPlaces(GoogleApiClient client) {
        client.checkConnected();
        lastLocation(client.getContext());
        return PendingResults.immediatePendingResult((PlacesResult) new PlacesResult() {
            @Override public Status getStatus() { return new Status(CommonStatusCodes.NETWORK_ERROR, "places service not reachable"); }
            @Override public java.util.List<com.google.android.gms.location.places.PlaceLikelihood> getPlaceLikelihoods() { return null; }
        });
    }

    @Override
    public PendingResult<WeatherResult> getWeather(GoogleApiClient client) {
        client.checkConnected();
        lastLocation(client.getContext());
        return PendingResults.immediatePendingResult((WeatherResult) new WeatherResult() {
            @Override public Status getStatus() { return new Status(CommonStatusCodes.NETWORK_ERROR, "weather service not reachable"); }
            @Override public com.google.android.gms.awareness.state.Weather getWeather() { return null; }
        });
    }
}
