/*
 * Contract for setting defaults, reading boolean and long feature values, and refreshing remote
 * configuration.
 */
package com.eldevia.mobile.sdk.remoteconfig;

import java.util.Map;

public interface RemoteConfigManager {

    public void setDefaults(final Map<String, Object> map);

    Boolean getBoolean(String feature);

    Long getLong(String feature);

    boolean refresh(int seconds);

}
