// Stand-in for Flurry's FlurryAdNativeAsset (com.flurry.android.ads): one named asset of a fetched
// native ad (a text, or the path of an image).
package com.flurry.android.ads;

import com.flurry.sdk.cr;

public final class FlurryAdNativeAsset {
    private final cr asset;
    private final int adId;

    FlurryAdNativeAsset(cr asset, int adId) {
        this.asset = asset;
        this.adId = adId;
    }

    public String getName() {
        return asset.a;
    }

    public String getValue() {
        return asset.c;
    }
}
