/*
 * Event record that extends KinesisRecord with one snapshot of context signals: a detected
 * activity name, a headphone state code, a list of place strings, weather condition codes, a
 * temperature, the snapshot's total duration in milliseconds and a map of per-signal timings in
 * milliseconds. Each value is stored through a plain setter and serialized under its annotated
 * key. The list, array and map are kept by reference, so a caller that changes them after setting
 * them also changes what this record serializes.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SnapshotAwarenessRecord extends KinesisRecord {

    @SerializedName("detectedActivity")
    private String detectedActivity;

    /**
     * Primitive int, so it is serialized as 0 when no state is set.
     */
    @SerializedName("headphoneState")
    private int headphoneState;

    @SerializedName("places")
    private List<String> places;

    /**
     * The same array reference is stored and returned, so writes into the returned array change
     * this record.
     */
    @SerializedName("weatherConditions")
    private int[] weatherConditions;

    @SerializedName("temperature")
    private float temperature;

    @SerializedName("snapshotDurationInMilliseconds")
    private long snapshotDurationInMilliseconds;

    /**
     * Keys are signal names and values are durations in milliseconds. The map is null until set,
     * and Gson's default settings then leave the key out of the JSON.
     */
    @SerializedName("signalTimingsInMilliseconds")
    private Map<String, Long> signalTimingsInMilliseconds;

    public String getDetectedActivity() {
        return detectedActivity;
    }

    public void setDetectedActivity(String detectedActivity) {
        this.detectedActivity = detectedActivity;
    }

    /**
     * The accessor is spelled HeadPhone while the field and the JSON key use headphone. Gson binds
     * through the field, so this spelling does not affect the JSON.
     */
    public int getHeadPhoneState() {
        return headphoneState;
    }

    public void setHeadPhoneState(int headphoneState) {
        this.headphoneState = headphoneState;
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

    public Map<String, Long> getSignalTimingsInMilliseconds() {
        return signalTimingsInMilliseconds;
    }

    public void setSignalTimingsInMilliseconds(Map<String, Long> signalTimingsInMilliseconds) {
        this.signalTimingsInMilliseconds = signalTimingsInMilliseconds;
    }
}
