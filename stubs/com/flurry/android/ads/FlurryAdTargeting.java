// Stand-in for Flurry's FlurryAdTargeting (com.flurry.android.ads): the targeting an ad may carry;
// the callers set none.
package com.flurry.android.ads;

public class FlurryAdTargeting {
}
