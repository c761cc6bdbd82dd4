// Stand-in for Flurry's internal com.flurry.sdk.g (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): an ad event as it happened: the event, its parameters, and the ad it happened to.
package com.flurry.sdk;

import android.content.Context;

import java.util.Map;

public final class g {
    public final bi a;
    public final Map<String, String> b;
    public final Context c;
    public final z d;
    public final AdUnitHolder e;

    public g(bi event, Map<String, String> params, Context context, z ad, AdUnitHolder holder) {
        this.a = event;
        this.b = params;
        this.c = context;
        this.d = ad;
        this.e = holder;
    }
}
