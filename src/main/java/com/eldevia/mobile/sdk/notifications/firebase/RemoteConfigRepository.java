/*
 * Source of remote feature settings that offers defaults, typed reads and an asynchronous refresh
 * reporting all keys to a listener; it is backed either by Firebase or by an in-memory map.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import java.util.Map;

public interface RemoteConfigRepository {

    void setDefaults(Map<String, Object> remoteConfigDefaults);
    Boolean getBoolean(String key);
    Long getLong(String key);
    void refresh(int cacheTimeSeconds, RemoteConfigRefreshListener listener);
}
