// Stand-in for MoPub's network.AdResponse: the answer to one ad request, built with
// AdResponse.Builder.
package com.mopub.network;

import java.io.Serializable;

/**
 * Only two fields here; MoPub's AdResponse also carries ad type, markup and server extras.
 */
public class AdResponse implements Serializable {
    private final String adUnitId;
    private final String requestUrl;

    private AdResponse(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.requestUrl = builder.requestUrl;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public static class Builder {
        private String adUnitId;
        private String requestUrl;

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public AdResponse build() {
            return new AdResponse(this);
        }
    }
}
