/*
 * Plain mutable holder: each setter stores the reference it is given and each getter returns that
 * same reference. Lists and maps therefore stay shared with the caller.
 */
package com.eldevia.mobile.sdk.api.model;

import java.util.List;
import java.util.Map;

/**
 * What the app tells the SDK about its user for ad targeting. Every field may be left null.
 */
public class AdTargetProfile {

    private String gender;
    private List<String> interests;
    private AgeRange ageRange;
    private Map<String, String> additionalParams;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public AgeRange getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(AgeRange ageRange) {
        this.ageRange = ageRange;
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(Map<String, String> additionalParams) {
        this.additionalParams = additionalParams;
    }

    @Override
    public String toString() {
        // Every field is included, with null printed as null and the list and map in their own
        // toString form.
        return "AdTargetProfile(gender=" + gender + ", interests=" + interests + ", ageRange=" + ageRange
                + ", additionalParams=" + additionalParams + ")";
    }
}
