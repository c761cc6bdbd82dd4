// Stand-in for MoPub's mobileads.MoPubErrorCode: why an ad failed, with a readable text.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID("Unable to fetch an ad for this ad unit."),
    NO_FILL("No ads found.");

    private final String message;

    MoPubErrorCode(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
