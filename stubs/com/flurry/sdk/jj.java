// Stand-in for Flurry's internal com.flurry.sdk.jj (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): an event sent through jl under its name.
package com.flurry.sdk;

public class jj<T> {
    final String name;

    protected jj(String name) {
        this.name = name;
    }
}
