// Stand-in for Flurry's internal com.flurry.sdk.d (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): one action triggered by an ad event, with its parameters.
package com.flurry.sdk;

import java.util.Map;

public final class d {
    public final bg a;
    public final Map<String, String> b;
    public final g c;

    public d(bg action, Map<String, String> params, g event) {
        this.a = action;
        this.b = params;
        this.c = event;
    }
}
