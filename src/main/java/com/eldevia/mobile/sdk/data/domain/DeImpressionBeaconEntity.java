/*
 * Holds two beacon URL strings, mapped to the Gson fields primaryBeacon and secondaryBeacon, both
 * defaulting to empty strings. They are stored exactly as given and URL-decoded as UTF-8 on every
 * read.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import lombok.NonNull;

public class DeImpressionBeaconEntity {

    @SerializedName("primaryBeacon")
    private String primaryBeacon = "";

    @SerializedName("secondaryBeacon")
    private String secondaryBeacon = "";

    public String getPrimaryBeacon() {
        try {
            // Decoding turns %XX escapes and '+' into characters, so a%20b+c becomes "a b c". A
            // malformed escape throws IllegalArgumentException, which is not caught here.
            return URLDecoder.decode(this.primaryBeacon, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        // This line is reached only if UTF-8 is reported as unsupported, and it returns the raw
        // stored string.
        return this.primaryBeacon;
    }

    @NonNull
    public void setPrimaryBeacon(String primaryBeacon) {
        this.primaryBeacon = primaryBeacon;
    }

    public String getSecondaryBeacon() {
        try {
            return URLDecoder.decode(this.secondaryBeacon, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return this.secondaryBeacon;
    }

    @NonNull
    public void setSecondaryBeacon(String secondaryBeacon) {
        this.secondaryBeacon = secondaryBeacon;
    }

    @Override
    public String toString() {
        // Prints the raw stored values, not the decoded ones the getters return.
        return "DeImpressionBeaconEntity{" +
                "primaryBeacon='" + primaryBeacon + '\'' +
                ", secondaryBeacon='" + secondaryBeacon + '\'' +
                '}';
    }
}
