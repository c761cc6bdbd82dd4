/*
 * Wraps a single advertising id string under the JSON key advertisingId. The no-argument
 * constructor leaves the id null until a setter call or Gson fills it, and the one-argument
 * constructor sets it at once.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class SdkAdvertisingId {

    @SerializedName("advertisingId")
    private String advertisingId;

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public SdkAdvertisingId() {
    }

    public SdkAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }
}
