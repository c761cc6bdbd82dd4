/*
 * Single tracking beacon of an ad, holding only the URI from the "uri" key; the converter copies
 * these URIs into the instruction.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver.assetmediationservice;

import com.google.gson.annotations.SerializedName;

public class AssetMediationBeacon {

    @SerializedName("uri")
    private final String uri;

    public String getUri() {
        return uri;
    }

    public AssetMediationBeacon(String uri) {
        this.uri = uri;
    }
}
