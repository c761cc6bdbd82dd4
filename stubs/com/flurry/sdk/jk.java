// Stand-in for Flurry's internal com.flurry.sdk.jk (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): a listener for the events of one name.
package com.flurry.sdk;

public interface jk<T> {
    void a(jj<T> event);
}
