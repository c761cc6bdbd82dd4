/*
 * Serves remote-config values from an in-memory map of defaults, without any network access.
 * setDefaults merges entries into the map, and the typed reads return the stored object. refresh
 * immediately reports every default to the listener as a string.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.eldevia.logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StubRemoteConfigRepository implements RemoteConfigRepository {

    public StubRemoteConfigRepository(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void setDefaults(Map<String, Object> remoteConfigDefaults) {
        // Merges rather than replaces, so a later call overwrites matching keys and keeps all
        // others.
        defaults.putAll(remoteConfigDefaults);

        logger.i(TAG, "Setting the following remote config defaults:");
        Set<Map.Entry<String, Object>> entrySet = remoteConfigDefaults.entrySet();
        for (Map.Entry<String, Object> entry: entrySet) {
            logger.i(TAG, entry.getKey() + " : " + entry.getValue());
        }
    }

    @Override
    public Boolean getBoolean(String key) {
        // Returns null for an unknown key, unlike the Firebase-backed repository; a stored value
        // of another type throws ClassCastException here.
        return getDefault(key);
    }

    @Override
    public Long getLong(String key) {
        // A stored Integer such as 5 is not a Long, so it throws ClassCastException instead of
        // widening.
        return getDefault(key);
    }

    @Override
    public void refresh(int cacheTimeSeconds, RemoteConfigRefreshListener listener) {
        logger.i(TAG, "Pretending to refresh.");

        Map<String, String> remoteConfigFeatures = new HashMap<String, String>();
        Set<Map.Entry<String, Object>> entrySet = defaults.entrySet();
        for (Map.Entry<String, Object> entry: entrySet) {
            // A null default value throws NullPointerException here.
            String value = entry.getValue().toString();
            String key = entry.getKey();

            logger.i(TAG, "Found default key/value pair [" + key +"/"+ value + "]");
            remoteConfigFeatures.put(key, value);
        }
        // The listener is called synchronously on the calling thread, unlike in the Firebase
        // repository, and cacheTimeSeconds is ignored.
        listener.onComplete(remoteConfigFeatures);
    }

    /**
     * The cast is unchecked, so a type mismatch surfaces in the typed method that calls this, not
     * inside it.
     */
    private <T> T getDefault(String key) {
        Object returnValue = defaults.get(key);
        logger.i(TAG, "Getting default value of [" + returnValue  + "] for key [" + key + "]");
        return (T) returnValue;
    }

    private final Map<String, Object> defaults = new HashMap<>();
    private final Logger logger;

    private static final String TAG = "StubRemoteConfigRepository";
}
