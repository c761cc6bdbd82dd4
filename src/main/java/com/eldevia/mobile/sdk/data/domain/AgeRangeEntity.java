/*
 * Holds an optional minimum and maximum age as nullable Integers (Gson fields minAge and maxAge).
 * They are set only through the constructor, with no check that the minimum is at most the
 * maximum.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class AgeRangeEntity {

    @SerializedName("minAge")
    private Integer minAge;

    @SerializedName("maxAge")
    private Integer maxAge;

    public AgeRangeEntity(Integer minAge, Integer maxAge) {
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public Integer getMaxAge() {
        return maxAge;
    }
}
