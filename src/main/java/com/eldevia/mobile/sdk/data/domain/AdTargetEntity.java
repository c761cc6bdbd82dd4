/*
 * Describes ad targeting criteria as Gson-mapped fields with plain accessors: a gender, an
 * interest list, an age range and a map of extra parameters. getSortedInterests hands out a sorted
 * copy of the interests, so the stored list keeps its own order.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdTargetEntity {

    @SerializedName("gender")
    private String gender;

    @SerializedName("interests")
    private List<String> interests;

    @SerializedName("ageRange")
    private AgeRangeEntity ageRange;

    @SerializedName("additionalParams")
    private Map<String, String> additionalParams;

    public AdTargetEntity() {
       // Only the extra-parameter map starts non-null; gender, interests and ageRange stay null
       // until they are set.
       additionalParams = new HashMap<>();
    }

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

    public AgeRangeEntity getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(AgeRangeEntity ageRange) {
        this.ageRange = ageRange;
    }

    public Map<String, String> getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(Map<String, String> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public List<String> getSortedInterests() {

        List<String> sortedinterestsAry;

        // A null interest list yields a new empty list, so callers can iterate the result without
        // a null check.
        if (interests == null) {
            sortedinterestsAry = new ArrayList<>();
        } else {
            // Sorting a copy leaves the stored list untouched; for example, a stored [sports,
            // music] is returned as [music, sports].
            sortedinterestsAry = new ArrayList<>(interests);
            Collections.sort(sortedinterestsAry, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    // Natural String order is case-sensitive, so "Zoo" sorts before "apple". A
                    // null element in the list would throw NullPointerException here.
                    return lhs.compareTo(rhs);
                }
            });
        }

        return sortedinterestsAry;
    }
}
