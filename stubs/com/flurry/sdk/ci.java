// Stand-in for Flurry's internal com.flurry.sdk.ci (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): one callback of an ad unit: event a triggers the actions b (each a name, with an optional ?query).
package com.flurry.sdk;

import java.util.List;

public final class ci {
    public final String a;
    public final List<String> b;

    public ci(String event, List<String> actions) {
        this.a = event;
        this.b = actions;
    }
}
