/*
 * Lists the media sources the SDK distinguishes, each with a display string from getDescription.
 * The display strings do not follow one casing rule: INMOBI maps to "inmobi", ADMOB to "AdMob" and
 * AOL to "AOL".
 */
package com.eldevia.mobile.sdk.data.domain;

public enum MediaType {
    DIRECT("Direct"),
    MRAID("Mraid"),
    AOL("AOL"),
    INMOBI("inmobi"),
    SMAATO("smaato"),
    DFP("DFP"),
    MOPUB("Mopub"),
    ADMOB("AdMob"),
    FLURRY("flurry"),
    FACEBOOK("Facebook"),
    FACEBOOK_NATIVE("FacebookNative"),
    FAKE("Fake"),
    HTML("HTML"),
    UNKNOWN("Unknown"),
    EMPTY("Empty"),
    APPLOVIN("AppLovin");

    private final String description;

    public String getDescription() {
        return description;
    }

    MediaType(String s) {
        description = s;
    }
}
