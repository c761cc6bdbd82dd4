// Stand-in for Flurry's internal com.flurry.sdk.o (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the ads module, present whenever these ads classes are on the class path.
package com.flurry.sdk;

public final class o {
    private static final o MODULE = new o();

    private o() {
    }

    public static o a() {
        return MODULE;
    }
}
