// Stand-in for Flurry's internal com.flurry.sdk.cr (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): one asset of a native ad: a is its name, c its value.
package com.flurry.sdk;

public final class cr {
    public final String a;
    public final String c;

    public cr(String name, String value) {
        this.a = name;
        this.c = value;
    }
}
