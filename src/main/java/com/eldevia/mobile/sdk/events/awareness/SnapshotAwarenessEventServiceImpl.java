/*
 * Each send builds a fresh Snapshot and sets how many answers it waits for: five with
 * fine-location permission, two without. It then attaches one result callback per awareness
 * signal. Each callback takes a lock on the event, copies a successful result into it through its
 * Reader or logs a failure, and records that signal's latency. The callback then counts down, and
 * the one that reaches zero stamps the total duration and logs the event to the SdkEventLog. The
 * client is only asked to connect; requests are issued without waiting for the connection.
 */
package com.eldevia.mobile.sdk.events.awareness;

import android.Manifest;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.util.Permission;
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.awareness.snapshot.WeatherResult;
import com.google.android.gms.awareness.state.Weather;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceLikelihood;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads one snapshot of each awareness signal and logs the lot as one SnapshotAwarenessEvent once
 * every signal has answered. Location, places and weather need the location permission and are
 * left out without it.
 */
public class SnapshotAwarenessEventServiceImpl implements SnapshotAwarenessEventService {

    private static final String TAG = SnapshotAwarenessEventServiceImpl.class.getName();
    private final GoogleApiClient googleApiClient;
    private final Permission permission;
    private final SdkEventLog accumulator;
    private final Logger logger;

    public SnapshotAwarenessEventServiceImpl(GoogleApiClient googleApiClient, Permission permission,
                                             SdkEventLog accumulator, Logger logger) {
        this.googleApiClient = googleApiClient;
        this.permission = permission;
        this.accumulator = accumulator;
        this.logger = logger;
    }

    @Override
    public void send() {
        // Calls connect() only when the client is neither connected nor connecting, and goes on
        // without waiting for the connection to finish.
        if (!googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            googleApiClient.connect();
        }
        final Snapshot snapshot = new Snapshot();
        boolean locationAllowed = permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // The count must be set before any callback is attached, because a callback may count down
        // as soon as it exists. It must equal the number of read calls made below. With
        // permission, five answers take it 5→4→3→2→1→0. Without it, two answers take it 2→1→0, and
        // the second one logs the event.
        snapshot.expect(locationAllowed ? 5 : 2);

        snapshot.read("activity", Awareness.SnapshotApi.getDetectedActivity(googleApiClient), new Reader<DetectedActivityResult>() {
            @Override
            public void read(DetectedActivityResult result, SnapshotAwarenessEvent event) {
                // String.valueOf turns a null most-probable activity into the text "null" rather
                // than throwing.
                event.setDetectedActivity(String.valueOf(result.getActivityRecognitionResult().getMostProbableActivity()));
            }
        });
        snapshot.read("headphones", Awareness.SnapshotApi.getHeadphoneState(googleApiClient), new Reader<HeadphoneStateResult>() {
            @Override
            public void read(HeadphoneStateResult result, SnapshotAwarenessEvent event) {
                event.setHeadPhoneState(result.getHeadphoneState().getState());
            }
        });
        // The early return leaves exactly the two reads already made, which matches the count of 2
        // set above.
        if (!locationAllowed) {
            logger.i(TAG, "no location permission: location, places and weather left out");
            return;
        }
        snapshot.read("location", Awareness.SnapshotApi.getLocation(googleApiClient), new Reader<LocationResult>() {
            @Override
            public void read(LocationResult result, SnapshotAwarenessEvent event) {
                event.setLocation(result.getLocation());
            }
        });
        snapshot.read("places", Awareness.SnapshotApi.getPlaces(googleApiClient), new Reader<PlacesResult>() {
            @Override
            public void read(PlacesResult result, SnapshotAwarenessEvent event) {
                // A null likelihood list still yields an empty list, so places is non-null
                // whenever this signal succeeds.
                List<String> places = new ArrayList<>();
                if (result.getPlaceLikelihoods() != null) {
                    for (PlaceLikelihood likelihood : result.getPlaceLikelihoods()) {
                        places.add(String.valueOf(likelihood.getPlace().getName()));
                    }
                }
                event.setPlaces(places);
            }
        });
        snapshot.read("weather", Awareness.SnapshotApi.getWeather(googleApiClient), new Reader<WeatherResult>() {
            @Override
            public void read(WeatherResult result, SnapshotAwarenessEvent event) {
                event.setWeatherConditions(result.getWeather().getConditions());
                // Temperature is requested in Celsius; the event stores it without unit
                // conversion.
                event.setTemperature(result.getWeather().getTemperature(Weather.CELSIUS));
            }
        });
    }

    /**
     * Copies one result into the event. It is called only for a successful status and only while
     * the event is locked.
     */
    private interface Reader<R extends Result> {
        void read(R result, SnapshotAwarenessEvent event);
    }

    /**
     * Collects the signals of one snapshot; the last one to answer logs the event.
     */
    private class Snapshot {
        private final SnapshotAwarenessEvent event = new SnapshotAwarenessEvent();
        /**
         * Total duration is measured from here, the Snapshot's construction in send.
         */
        private final long start = SystemClock.elapsedRealtime();
        /**
         * Atomic because callbacks count it down without holding the event's lock.
         */
        private final AtomicInteger outstanding = new AtomicInteger();

        void expect(int signals) {
            outstanding.set(signals);
        }

        <R extends Result> void read(final String signal, PendingResult<R> pending, final Reader<R> reader) {
            // Taken when the callback is attached, so a signal's timing runs from request to
            // answer.
            final long requested = SystemClock.elapsedRealtime();
            pending.setResultCallback(new ResultCallback<R>() {
                @Override
                public void onResult(@NonNull R result) {
                    // Locks the event so that no two callbacks write its fields or its timing map
                    // at the same time.
                    synchronized (event) {
                        if (result.getStatus().isSuccess()) {
                            reader.read(result, event);
                        } else {
                            logger.w(TAG, "awareness signal ", signal, " failed: ", result.getStatus());
                        }
                        // The timing is recorded for failed signals too, so the map can hold a
                        // signal whose value is missing.
                        event.putSignalTiming(signal, SystemClock.elapsedRealtime() - requested);
                    }
                    // Called outside the lock; the atomic decrement alone decides which answer is
                    // last.
                    done();
                }
            });
        }

        private void done() {
            // decrementAndGet lets exactly one callback see zero, so the event is logged once. A
            // signal that never answers keeps the count above zero, and then the event is never
            // logged.
            if (outstanding.decrementAndGet() == 0) {
                event.setSnapshotDurationInMilliseconds(SystemClock.elapsedRealtime() - start);
                accumulator.log(event);
            }
        }
    }
}
