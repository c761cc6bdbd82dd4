// Stand-in for Flurry's internal com.flurry.sdk.AdUnitHolder (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the holder of a native ad object's fetched ad unit, field h of z (the Flurry SDK's own name for it is not used by the callers).
package com.flurry.sdk;

public final class AdUnitHolder {
    private ca adUnit;

    void set(ca adUnit) {
        this.adUnit = adUnit;
    }

    public ca c() {
        return adUnit;
    }
}
