/*
 * Callback that receives every remote-config key, with its value as a string, once a refresh has
 * completed.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import java.util.Map;

public interface RemoteConfigRefreshListener {
    void onComplete(Map<String, String>remoteConfigFeatures);
}
