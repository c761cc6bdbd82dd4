/*
 * Backs the AB-testing settings with RemoteConfigManager. setDefaults builds a default map from
 * the caller's entries plus three SDK keys and hands it to the manager, and each getter reads one
 * key back. The constructor runs setDefaults once with an empty map, so the SDK keys have defaults
 * as soon as the object exists. The splash values come from SdkConfiguration, while the wake-lock
 * default is fixed at false.
 */
package com.eldevia.mobile.sdk.abtesting;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SdkAbTestingServiceImpl implements SdkAbTestingService {

    /**
     * These key names are shared by setDefaults and the getters, so changing one changes which
     * remote-config entry is both written and read.
     */
    public static final String ELDEVIA_SDK_WAKE_LOCK_ON_UNLOCK = "eldevia_sdk_wake_lock_on_unlock";
    public static final String ELDEVIA_SDK_SPLASH_SCREEN_ENABLED = "eldevia_sdk_splash_screen_enabled";
    public static final String ELDEVIA_SDK_SPLASH_SCREEN_DURATION_IN_MILLISECONDS = "eldevia_sdk_splash_screen_duration_in_milliseconds";

    private final SdkConfiguration sdkConfiguration;
    private final RemoteConfigManager remoteConfigManager;
    private final Logger logger;

    /**
     * The fields are assigned before initializeDefaults because setDefaults reads the logger, the
     * configuration and the manager; calling it earlier would hit null fields.
     */
    public SdkAbTestingServiceImpl(RemoteConfigManager remoteConfigManager, SdkConfiguration sdkConfiguration, Logger logger) {
        this.remoteConfigManager = remoteConfigManager;
        this.sdkConfiguration = sdkConfiguration;
        this.logger = logger;
        initializeDefaults();
    }

    private void initializeDefaults() {
        logger.i(SdkAbTestingServiceImpl.class.getSimpleName(), "Initializing Remote Config manager with default values for the AB Testing");
        setDefaults(Collections.<String, Object>emptyMap());
    }

    /**
     * The caller's entries are copied first and the three SDK keys are put afterwards, so an SDK
     * key in the caller's map is overwritten. For example, a caller value of true for
     * ELDEVIA_SDK_WAKE_LOCK_ON_UNLOCK ends up false. A null map makes the HashMap copy throw
     * NullPointerException.
     */
    @Override
    public void setDefaults(Map<String, Object> defaults) {
        // Make sure it is mutable, as we need to add defaults managed by the SDK.
        final Map<String, Object> mutableDefaults = new HashMap<>(defaults);
        logger.i(SdkAbTestingServiceImpl.class.getSimpleName(), "Updating AB testing defaults in the remote configurations");

        final boolean showSplshConfiguredBySdk = sdkConfiguration.isShowSplash();
        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "#showSplashConfiguredBySdk? :" + showSplshConfiguredBySdk);
        mutableDefaults.put(ELDEVIA_SDK_SPLASH_SCREEN_ENABLED, showSplshConfiguredBySdk);

        final long splashScreenDurationInMilliseconds = sdkConfiguration.getSplashScreenDurationInMilliseconds();
        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "#splashScreenDurationInMilliseconds :" + splashScreenDurationInMilliseconds);
        // The long is boxed as a Long, matching the getLong read in
        // getSplashScreenDurationInMilliseconds.
        mutableDefaults.put(ELDEVIA_SDK_SPLASH_SCREEN_DURATION_IN_MILLISECONDS, splashScreenDurationInMilliseconds);

        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "eldevia_sdk_wake_lock_on_unlock :false");
        mutableDefaults.put(ELDEVIA_SDK_WAKE_LOCK_ON_UNLOCK, false);

        remoteConfigManager.setDefaults(mutableDefaults);
    }

    @Override
    public boolean isWakeLockOnUnlock() {
        // Returns whatever the manager holds for the key, so the result can differ from the false
        // default put by setDefaults.
        final boolean wakeLockOnUnlock = remoteConfigManager.getBoolean(ELDEVIA_SDK_WAKE_LOCK_ON_UNLOCK);
        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "#isWakeLockOnUnlock? : " + wakeLockOnUnlock);
        return wakeLockOnUnlock;
    }

    @Override
    public boolean isSplashScreenEnabled() {
        final boolean splashScreenEnabled = remoteConfigManager.getBoolean(ELDEVIA_SDK_SPLASH_SCREEN_ENABLED);
        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "#isSplashScreenEnabled? : " + splashScreenEnabled);
        return splashScreenEnabled;
    }

    @Override
    public long getSplashScreenDurationInMilliseconds() {
        final long splashScreenDurationInMilliseconds = remoteConfigManager.getLong(ELDEVIA_SDK_SPLASH_SCREEN_DURATION_IN_MILLISECONDS);
        logger.d(SdkAbTestingServiceImpl.class.getSimpleName(), "#splashScreenDurationInMilliseconds : " + splashScreenDurationInMilliseconds);
        return splashScreenDurationInMilliseconds;
    }
}
