package com.rennetec.library;

import android.content.Context;

import java.util.LinkedHashSet;

/**
 * Ids of the beacons the device is near now, sent as "b" with every tracking record.
 */
public class BluetoothIds {

    private static BluetoothIds instance;
    private final LinkedHashSet<Integer> ids = new LinkedHashSet<>();

    public static synchronized BluetoothIds getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothIds();
        }
        return instance;
    }

    public synchronized String getCurrentIds() {
        return android.text.TextUtils.join(",", ids);
    }
}
