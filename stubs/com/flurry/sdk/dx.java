// Stand-in for Flurry's internal com.flurry.sdk.dx (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the mediation adapters registered with the SDK; none are in the stand-in.
package com.flurry.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class dx {
    private static final List<String> ADAPTERS = new ArrayList<>();

    private dx() {
    }

    public static Iterable<String> d() {
        synchronized (ADAPTERS) {
            return Collections.unmodifiableList(new ArrayList<>(ADAPTERS));
        }
    }
}
