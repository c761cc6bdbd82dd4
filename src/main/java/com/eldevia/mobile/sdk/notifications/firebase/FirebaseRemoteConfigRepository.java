/*
 * Puts Firebase Remote Config behind the repository interface. Defaults and typed reads pass
 * straight through. refresh fetches with a cache age, activates the fetched values on success, and
 * hands the listener every key with its string value. The listener is called only when the fetch
 * succeeds; on failure nothing is logged and the listener is never called.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.eldevia.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfigRepository implements RemoteConfigRepository {

    private final FirebaseRemoteConfig remoteConfig;
    private final Logger logger;

    public FirebaseRemoteConfigRepository(FirebaseRemoteConfig remoteConfig, Logger logger) {
        this.remoteConfig = remoteConfig;
        this.logger = logger;
    }

    @Override
    public void setDefaults(Map<String, Object> remoteConfigDefaults) {
        remoteConfig.setDefaults(remoteConfigDefaults);
    }

    @Override
    public Boolean getBoolean(String key) {
        // Firebase returns a primitive here, so the boxed result is never null.
        return remoteConfig.getBoolean(key);
    }

    @Override
    public Long getLong(String key) {
        return remoteConfig.getLong(key);
    }

    @Override
    public void refresh(int cacheTimeSeconds, final RemoteConfigRefreshListener listener) {
        // Returns at once; the listener runs later, when the fetch Task completes.
        Task<Void> refreshTask = remoteConfig.fetch(cacheTimeSeconds);
        refreshTask.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                   logger.i(TAG, "Firebase completed refresh successfully... activating and reporting features");
                    // Activation must come before the reads below; otherwise the keys and strings
                    // would come from the previously active set, not the newly fetched one.
                    remoteConfig.activateFetched();

                    Map<String, String> featureFlags = new HashMap<String, String>();

                    // An empty prefix matches every key, so the map holds all active keys. Values
                    // are read as strings whatever their type, so a boolean flag arrives as the
                    // text true.
                    for (String key : remoteConfig.getKeysByPrefix("")) {
                        String value = remoteConfig.getString(key);

                        logger.i(TAG, "Found key/value pair [" + key +"/"+ value + "]");
                        featureFlags.put(key, value);
                    }
                    listener.onComplete(featureFlags);
                }
            }
        });
    }

    /**
     * Tag for this class's log lines.
     */
    private static final String TAG = "FirebaseRemoteConfigRepository";
}
