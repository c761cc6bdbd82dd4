/*
 * Keeps lists of beacons keyed by visit id in one process-wide instance, and every access is
 * synchronized on that instance.
 */
package com.rennetec.library;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Beacons scanned during each visit, for the visit's area-scan record.
 */
public class BeaconScanLog {

    private static BeaconScanLog instance;
    private final HashMap<String, ArrayList<Beacon>> visits = new HashMap<>();

    public static synchronized BeaconScanLog getInstance() {
        if (instance == null) {
            instance = new BeaconScanLog();
        }
        return instance;
    }

    public synchronized ArrayList<Beacon> getBeacons(String visitId) {
        ArrayList<Beacon> beacons = visits.get(visitId);
        // An unknown visit id gives a new empty list and a known one gives a copy, so callers
        // never hold the stored list.
        return beacons == null ? new ArrayList<Beacon>() : new ArrayList<>(beacons);
    }

    public synchronized void clearVisit(String visitId) {
        visits.remove(visitId);
    }
}
