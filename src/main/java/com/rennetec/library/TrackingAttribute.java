/*
 * Process-wide holder of key-value attributes behind a lazily created singleton. getAttributes
 * returns a copy taken under the lock, so callers cannot change the stored map through it.
 */
package com.rennetec.library;

import android.content.Context;

import java.util.HashMap;

/**
 * Custom attributes the app attaches to every tracking record as "extra_data".
 */
public class TrackingAttribute {

    private static TrackingAttribute instance;
    private final HashMap<String, String> attributes = new HashMap<>();

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized TrackingAttribute getInstance(Context context) {
        if (instance == null) {
            instance = new TrackingAttribute();
        }
        return instance;
    }

    public synchronized HashMap<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
