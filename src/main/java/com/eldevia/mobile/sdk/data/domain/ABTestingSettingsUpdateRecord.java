/*
 * Carries a map of feature names to string values, mapped to the Gson field "features", on top of
 * the common record fields inherited from KinesisRecord.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ABTestingSettingsUpdateRecord extends KinesisRecord {

    @SerializedName("features")
    private Map<String, String> features;

    public Map<String, String> getFeatures() {
        return features;
    }

    public void setFeatures(Map<String, String> features) {
        this.features = features;
    }
}
