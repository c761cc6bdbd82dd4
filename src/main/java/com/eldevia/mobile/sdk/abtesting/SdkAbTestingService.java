/*
 * Exposes the AB-tested SDK settings and lets callers register remote-configuration defaults for
 * them.
 */
package com.eldevia.mobile.sdk.abtesting;

import java.util.Map;

public interface SdkAbTestingService {
    void setDefaults(Map<String, Object> defaults);
    boolean isWakeLockOnUnlock();

    boolean isSplashScreenEnabled();

    long getSplashScreenDurationInMilliseconds();
}
