// Stand-in for MoPub's common.AdReport: what an ad screen knows of the ad it shows.
package com.mopub.common;

import com.mopub.network.AdResponse;

import java.io.Serializable;

public class AdReport implements Serializable {
    private final String adUnitId;
    private final String appPackageName;
    private final String responseAdUnitId;

    public AdReport(String adUnitId, ClientMetadata clientMetadata, AdResponse adResponse) {
        this.adUnitId = adUnitId;
        this.appPackageName = clientMetadata.getAppPackageName();
        this.responseAdUnitId = adResponse.getAdUnitId();
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
