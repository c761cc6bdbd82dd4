// Stand-in for Flurry's internal com.flurry.sdk.ca (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): one fetched ad unit, with its callbacks e.
package com.flurry.sdk;

import java.util.List;

public final class ca {
    public final List<ci> e;

    public ca(List<ci> callbacks) {
        this.e = callbacks;
    }
}
