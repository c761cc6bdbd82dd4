/*
 * Top-level object the response body is parsed into. The ads list starts empty, so a body without
 * an "ads" key still gives a non-null list.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver.assetmediationservice;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for the asset mediation service data structures
 */
public class AssetMediationAds {

    @SerializedName("ads")
    private List<AssetMediationAd> ads = new ArrayList<AssetMediationAd>();

    public List<AssetMediationAd> getAds() {
        return ads;
    }

    public void setAds(List<AssetMediationAd> ads) {
        this.ads = ads;
    }
}
