// Stand-in for Flurry's FlurryAdErrorType (com.flurry.android.ads): which step of an ad failed.
package com.flurry.android.ads;

public enum FlurryAdErrorType {
    FETCH, CLICK
}
