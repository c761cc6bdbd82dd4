// Stand-in for AppLovin's AppLovinSdk (com.applovin.sdk): one instance per SDK key, giving the ad
// service that loads ads.
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class AppLovinSdk {
    private static final Map<String, AppLovinSdk> INSTANCES = new HashMap<>();

    private final String sdkKey;
    private final AppLovinAdService adService;

    private AppLovinSdk(String sdkKey) {
        this.sdkKey = sdkKey;
        this.adService = new AppLovinAdService(this);
    }

    /**
     * Settings and context are ignored in this stub; AppLovin reads them when it sets up the SDK.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        synchronized (INSTANCES) {
            AppLovinSdk sdk = INSTANCES.get(sdkKey);
            if (sdk == null) {
                sdk = new AppLovinSdk(sdkKey);
                INSTANCES.put(sdkKey, sdk);
            }
            return sdk;
        }
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public String getSdkKey() {
        return sdkKey;
    }
}
