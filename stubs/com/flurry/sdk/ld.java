// Stand-in for Flurry's internal com.flurry.sdk.ld (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): a task to run on the main thread.
package com.flurry.sdk;

public interface ld {
    void a();
}
