// Stand-in for Flurry's internal com.flurry.sdk.bh (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the reason an ad request failed, with its error code z.
package com.flurry.sdk;

public enum bh {
    kUnfilled(20);

    public final int z;

    bh(int code) {
        this.z = code;
    }
}
