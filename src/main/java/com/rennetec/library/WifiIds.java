package com.rennetec.library;

import android.content.Context;

import java.util.LinkedHashSet;

/**
 * Ids of the tracked Wi-Fi networks the device is on now, sent as "w" with every tracking record.
 */
public class WifiIds {

    private static WifiIds instance;
    private final LinkedHashSet<Integer> ids = new LinkedHashSet<>();

    public static synchronized WifiIds getInstance(Context context) {
        if (instance == null) {
            instance = new WifiIds();
        }
        return instance;
    }

    public synchronized String getCurrentIds() {
        return android.text.TextUtils.join(",", ids);
    }
}
