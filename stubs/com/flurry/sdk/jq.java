// Stand-in for Flurry's internal com.flurry.sdk.jq (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the SDK's log.
package com.flurry.sdk;

import android.util.Log;

public final class jq {
    private static volatile boolean enabled = true;
    private static volatile int level = Log.WARN;

    private jq() {
    }

    public static void configure(boolean logEnabled, int logLevel) {
        enabled = logEnabled;
        level = logLevel;
    }

    public static void a(String tag, String message) {
        if (enabled && level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void a(String tag, String message, Throwable t) {
        if (enabled && level <= Log.ERROR) {
            Log.e(tag, message, t);
        }
    }

    public static void b(String tag, String message) {
        if (enabled && level <= Log.WARN) {
            Log.w(tag, message);
        }
    }
}
