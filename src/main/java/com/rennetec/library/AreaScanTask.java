package com.rennetec.library;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Adds the access points of the latest Wi-Fi scan to the visit's cache, then queues the visit's
 * area-scan record (which takes the cached beacons and access points with it).
 */
public class AreaScanTask implements Runnable {

    private final Context context;
    private final Location location;
    private final boolean isForeground;
    private final TriggerType trigger;
    private final Trackable trackable;

    public AreaScanTask(Context context, Location location, boolean isForeground, TriggerType trigger, Trackable trackable) {
        this.context = context;
        this.location = location;
        this.isForeground = isForeground;
        this.trigger = trigger;
        this.trackable = trackable;
    }

    @Override
    public void run() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                List<ScanResult> results = wifiManager.getScanResults();
                long now = System.currentTimeMillis();
                if (results != null) {
                    for (ScanResult result : results) {
                        WifiScanCache.getInstance().addAccessPoint(trackable.getVisitID(), new WifiScanResult(result, location, now));
                    }
                }
            } catch (SecurityException e) {
                Logger2.logWarning(context, "ProximitySDK", "AreaScanTask: no permission for Wi-Fi scan results");
            }
        }
        new ServerAdapter(context).trackAreaScan(location, isForeground, trigger, trackable);
    }
}
