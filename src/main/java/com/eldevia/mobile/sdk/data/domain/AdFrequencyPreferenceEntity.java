/*
 * Holds a single ad frequency preference as an unchecked string, mapped to the Gson field
 * "frequency".
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class AdFrequencyPreferenceEntity {
    @SerializedName("frequency")
    private String frequency;

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
