// Stand-in for Flurry's internal com.flurry.sdk.gd (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the asset cache, and the assets that point at images shipped with the SDK (their value is the asset path).
package com.flurry.sdk;

public final class gd {
    private boolean started;

    public void e() {
        started = true;
    }

    public static cr a(String name, String assetPath) {
        return new cr(name, assetPath);
    }
}
