// Stand-in for Flurry's internal com.flurry.sdk.i (an obfuscated class of the Flurry ads SDK that
// the project's com/flurry/android/ads/FlurryAdNativeBackground.java calls): the state event of one
// ad object: a is the ad, b what happened (an i.Type), c the failure reason. (The event type is
// not named i.a: the field a would hide a nested type of that name in i.a.kOnFetched.)
package com.flurry.sdk;

public final class i extends jj<i> {
    public static final String NAME = "com.flurry.android.impl.ads.AdStateEvent";

    public enum Type { kOnFetched, kOnFetchFailed, kOnClickFailed }

    public final z a;
    public final Type b;
    public final bh c;

    public i(z ad, Type type, bh reason) {
        super(NAME);
        this.a = ad;
        this.b = type;
        this.c = reason;
    }
}
