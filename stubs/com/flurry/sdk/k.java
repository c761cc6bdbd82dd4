// Stand-in for Flurry's internal com.flurry.sdk.k (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the SDK's own analytics: it counts the named events it is given.
package com.flurry.sdk;

import java.util.HashMap;
import java.util.Map;

public final class k {
    private static final k INSTANCE = new k();

    private final Map<String, Integer> counts = new HashMap<>();

    private k() {
    }

    public static k a() {
        return INSTANCE;
    }

    public void a(String event) {
        synchronized (counts) {
            Integer count = counts.get(event);
            counts.put(event, count == null ? 1 : count + 1);
        }
        jq.a("FlurryAnalytics", "Event: " + event);
    }

    public int count(String event) {
        synchronized (counts) {
            Integer count = counts.get(event);
            return count == null ? 0 : count;
        }
    }
}
