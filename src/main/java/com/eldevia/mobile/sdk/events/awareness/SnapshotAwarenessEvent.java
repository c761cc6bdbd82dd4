/*
 * Holds the signals of one awareness snapshot for the Kinesis stream.
 * SnapshotAwarenessEventServiceImpl fills it, one signal per result callback. It then stamps the
 * total duration and logs it once the last signal has answered. Fields of signals that were not
 * read or that failed keep their Java defaults: null, 0 or 0.0f.
 */
package com.eldevia.mobile.sdk.events.awareness;

import android.location.Location;

import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One awareness snapshot. Signals that were not read keep their defaults; the timings hold how long
 * each signal that was read took.
 */
public class SnapshotAwarenessEvent extends KinesisEvent {

    private String detectedActivity;
    /**
     * Stays 0 when the headphone signal was not read.
     */
    private int headPhoneState;
    private Location location;
    private List<String> places;
    private int[] weatherConditions;
    /**
     * Degrees Celsius, as the service requests; 0.0f when weather was not read.
     */
    private float temperature;
    /**
     * Time from the Snapshot's construction to its last answer. The service sets it once, just
     * before logging.
     */
    private long snapshotDurationInMilliseconds;
    /**
     * Keyed by the signal names the service uses: activity, headphones, location, places and
     * weather. A failed signal still gets an entry. HashMap is not synchronized, so the service
     * writes it while holding a lock on the event.
     */
    private final Map<String, Long> signalTimingsInMilliseconds = new HashMap<>();

    public SnapshotAwarenessEvent() {
        super(SdkEvent.EventType.AWARENESS_SNAPSHOT);
    }

    public String getDetectedActivity() {
        return detectedActivity;
    }

    public void setDetectedActivity(String detectedActivity) {
        this.detectedActivity = detectedActivity;
    }

    public int getHeadPhoneState() {
        return headPhoneState;
    }

    public void setHeadPhoneState(int headPhoneState) {
        this.headPhoneState = headPhoneState;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<String> getPlaces() {
        return places;
    }

    public void setPlaces(List<String> places) {
        this.places = places;
    }

    public int[] getWeatherConditions() {
        return weatherConditions;
    }

    public void setWeatherConditions(int[] weatherConditions) {
        this.weatherConditions = weatherConditions;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public long getSnapshotDurationInMilliseconds() {
        return snapshotDurationInMilliseconds;
    }

    public void setSnapshotDurationInMilliseconds(long snapshotDurationInMilliseconds) {
        this.snapshotDurationInMilliseconds = snapshotDurationInMilliseconds;
    }

    /**
     * Returns the field itself rather than a copy, so a caller's changes show in the event.
     */
    public Map<String, Long> getSignalTimingsInMilliseconds() {
        return signalTimingsInMilliseconds;
    }

    /**
     * A second timing under the same signal name replaces the first.
     */
    public void putSignalTiming(String signal, long milliseconds) {
        signalTimingsInMilliseconds.put(signal, milliseconds);
    }
}
