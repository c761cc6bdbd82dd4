/*
 * Snapshots an Android ScanResult together with the location fix at scan time, copying every value
 * into final fields. Later changes to the scan or location objects therefore do not affect it.
 * Optional fix values stay null when the fix lacks them, so each has-method must be checked before
 * its getter. clone is shallow, so a clone shares the Date objects.
 */
package com.rennetec.library;

import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.Date;

/**
 * One access point seen in a Wi-Fi scan, with where and when it was seen.
 */
public class WifiScanResult implements Cloneable {

    private final String bssid;
    private final String ssid;
    private final int frequency;
    private final int rssi;
    private final int signalLevel;
    private final String scanData;
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final Float bearing;
    private final Float speed;
    private final Double altitude;
    private final Date locationTime;
    private final Date scannedTime;

    public WifiScanResult(ScanResult result, Location location, long scannedTime) {
        this.bssid = result.BSSID;
        this.ssid = result.SSID;
        this.frequency = result.frequency;
        this.rssi = result.level;
        // With five levels, the signal level runs from 0 to 4.
        this.signalLevel = WifiManager.calculateSignalLevel(result.level, 5);
        this.scanData = result.capabilities;
        // With no location, latitude, longitude and accuracy are 0, and locationTime falls back to
        // the scan time.
        this.latitude = location != null ? location.getLatitude() : 0;
        this.longitude = location != null ? location.getLongitude() : 0;
        this.accuracy = location != null ? location.getAccuracy() : 0;
        this.bearing = location != null && location.hasBearing() ? location.getBearing() : null;
        this.speed = location != null && location.hasSpeed() ? location.getSpeed() : null;
        this.altitude = location != null && location.hasAltitude() ? location.getAltitude() : null;
        this.locationTime = new Date(location != null ? location.getTime() : scannedTime);
        this.scannedTime = new Date(scannedTime);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * The signal strength (dBm) that decides which results a full cache keeps.
     */
    public int getSignal() {
        // Returns the same value as getRssi.
        return rssi;
    }

    public String getBssid() {
        return bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getRssi() {
        return rssi;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getScanData() {
        return scanData;
    }

    /**
     * Estimated distance in metres by free-space path loss from the signal and the frequency (MHz).
     */
    public double getDistance() {
        // Math.abs treats rssi as a negative dBm value. For example, 2412 MHz at -60 dBm gives
        // (27.55 - 67.65 + 60) / 20 = 0.995, so 10^0.995 is about 9.9 m. A frequency of 0 makes
        // the result infinite.
        return Math.pow(10.0, (27.55 - 20 * Math.log10(frequency) + Math.abs(rssi)) / 20.0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public boolean hasBearing() {
        return bearing != null;
    }

    /**
     * Unboxing throws NullPointerException when the fix had no bearing. The same holds for
     * getSpeed and getAltitude.
     */
    public float getBearing() {
        return bearing;
    }

    public boolean hasSpeed() {
        return speed != null;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean hasAltitude() {
        return altitude != null;
    }

    public double getAltitude() {
        return altitude;
    }

    public Date getLocationTime() {
        return locationTime;
    }

    public Date getScannedTime() {
        return scannedTime;
    }
}
