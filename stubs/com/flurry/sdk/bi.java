// Stand-in for Flurry's internal com.flurry.sdk.bi (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the ad events, each with its name an.
package com.flurry.sdk;

public enum bi {
    EV_CLICKED("clicked");

    public final String an;

    bi(String name) {
        this.an = name;
    }
}
