/*
 * Holds one scanned Bluetooth beacon: its uuid, major and minor, MAC, signal strength and raw scan
 * bytes, plus the device position at the time it was seen. The constructor copies the values it
 * needs out of the Location and the scan time, so later changes to that Location object do not
 * reach it. The server name, hover time, dwell and place are set afterwards through setters, and
 * rssi1m can also be replaced; every other field is fixed once built.
 */
package com.rennetec.library;

import java.util.Date;

/**
 * A Bluetooth beacon (uuid, major, minor) as scanned, with the position and time of the scan and
 * what the server tells about it.
 */
public class Beacon extends Trackable {

    private final String uuid;
    private final int major;
    private final int minor;
    private final String mac;
    private final int rssi;
    private int rssi1m;
    /**
     * Stored as passed and returned by getScanData without a copy, so a write to the array by
     * either side is seen by the other.
     */
    private final byte[] scanData;
    private final double scanLatitude;
    private final double scanLongitude;
    private final float accuracy;
    private final Float scanBearing;
    private final Float scanSpeed;
    private final Double scanAltitude;
    private final Date locationTime;
    private final Date scannedTime;
    private final long discovered;
    private String serverName;
    private int hoverMillis;
    private int dwell;
    private double latitude;
    private double longitude;
    private String timezone;

    public Beacon(String uuid, int major, int minor, String name, String mac, int rssi, int rssi1m,
                  byte[] scanData, android.location.Location location, long scannedTime) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        this.rssi1m = rssi1m;
        this.scanData = scanData;
        // With no Location, latitude, longitude and accuracy fall back to 0, and bearing, speed
        // and altitude below become null, so the has* methods answer false.
        this.scanLatitude = location != null ? location.getLatitude() : 0;
        this.scanLongitude = location != null ? location.getLongitude() : 0;
        this.accuracy = location != null ? location.getAccuracy() : 0;
        this.scanBearing = location != null && location.hasBearing() ? location.getBearing() : null;
        this.scanSpeed = location != null && location.hasSpeed() ? location.getSpeed() : null;
        this.scanAltitude = location != null && location.hasAltitude() ? location.getAltitude() : null;
        // Without a Location the fix time is taken as the scan time, so getLocationTime never
        // returns null.
        this.locationTime = new Date(location != null ? location.getTime() : scannedTime);
        this.scannedTime = new Date(scannedTime);
        // The same millisecond value as scannedTime, kept as a long rather than a Date.
        this.discovered = scannedTime;
    }

    public String getUuid() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRssi_1m() {
        return rssi1m;
    }

    public void setRssi_1m(int rssi1m) {
        this.rssi1m = rssi1m;
    }

    public byte[] getScanData() {
        return scanData;
    }

    public double getScanLatitude() {
        return scanLatitude;
    }

    public double getScanLongitude() {
        return scanLongitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public boolean hasScanBearing() {
        return scanBearing != null;
    }

    /**
     * Call only after hasScanBearing returns true, because unboxing a null Float into the float
     * return throws NullPointerException; getScanSpeed and getScanAltitude follow the same rule.
     */
    public float getScanBearing() {
        return scanBearing;
    }

    public boolean hasScanSpeed() {
        return scanSpeed != null;
    }

    public float getScanSpeed() {
        return scanSpeed;
    }

    public boolean hasScanAltitude() {
        return scanAltitude != null;
    }

    public double getScanAltitude() {
        return scanAltitude;
    }

    public Date getLocationTime() {
        return locationTime;
    }

    public Date getScannedTime() {
        return scannedTime;
    }

    public long getDiscovered() {
        return discovered;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setHoverMillis(int hoverMillis) {
        this.hoverMillis = hoverMillis;
    }

    public void setDwell(int dwell) {
        this.dwell = dwell;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
