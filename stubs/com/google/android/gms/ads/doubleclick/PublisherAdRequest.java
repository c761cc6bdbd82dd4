// Stand-in for Google Mobile Ads' doubleclick.PublisherAdRequest (DFP): a request with no
// targeting, built with PublisherAdRequest.Builder.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
