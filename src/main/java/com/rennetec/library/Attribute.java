package com.rennetec.library;

import android.content.Context;

import java.util.HashMap;

/**
 * Attribute values that event conditions compare against, besides the device's own.
 */
public class Attribute {

    private static Attribute instance;
    private final HashMap<String, String> values = new HashMap<>();

    public static synchronized Attribute getInstance(Context context) {
        if (instance == null) {
            instance = new Attribute();
        }
        return instance;
    }

    public synchronized String getAttributeValue(String name) {
        return values.get(name);
    }
}
