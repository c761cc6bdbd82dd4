// Stand-in for Flurry's internal com.flurry.sdk.bg (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the actions an ad event can trigger, each with its name w.
package com.flurry.sdk;

public enum bg {
    AC_PROCESS_REDIRECT("processRedirect");

    public final String w;

    bg(String name) {
        this.w = name;
    }
}
