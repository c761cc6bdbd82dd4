/*
 * Enumerates the media kinds a MediaInstruction can carry, each paired with a readable description
 * returned by getDescription.
 */
package com.eldevia.renderers.direct.domain;

public enum MediaType {
    DIRECT("Direct"),
    MRAID("Mraid"),
    MOPUB("Mopub"),
    ADMOB("AdMob"),
    FACEBOOK("Facebook"),
    FAKE("Fake"),
    UNKNOWN("Unknown");

    private final String description;

    public String getDescription() {
        return description;
    }

    MediaType(String description) {
        this.description = description;
    }
}
