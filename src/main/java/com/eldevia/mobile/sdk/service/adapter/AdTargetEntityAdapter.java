/*
 * Copies ad targeting data between the API profile and the stored entity in both directions. Each
 * field is set only when its source value is non-null, so missing fields keep whatever default the
 * target object's constructor gives.
 */
package com.eldevia.mobile.sdk.service.adapter;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.api.model.AgeRange;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AgeRangeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdTargetEntityAdapter {

    /**
     * Makes a new ArrayList holding the same element references, so adding to or removing from the
     * result leaves the source list unchanged.
     */
    private static <T> List<T> copyList(List<? extends T> list) {
        List<T> copy = new ArrayList<>(list.size());

        for (T val : list) {
            copy.add(val);
        }
        return copy;
    }

    /**
     * The profile itself must be non-null, because its getters are called without a check. The age
     * range is copied even when one or both bounds are null.
     */
    public AdTargetEntity toEntity(AdTargetProfile profile) {
        AdTargetEntity entity = new AdTargetEntity();
        if (profile.getInterests() != null) {
            entity.setInterests(copyList(profile.getInterests()));
        }
        if (profile.getGender() != null) {
            entity.setGender(profile.getGender());
        }
        if (profile.getAgeRange() != null) {
            entity.setAgeRange(new AgeRangeEntity(profile.getAgeRange().getMinAge(), profile.getAgeRange().getMaxAge()));
        }
        if (profile.getAdditionalParams() != null) {
            entity.setAdditionalParams(profile.getAdditionalParams());
        }
        return entity;
    }

    /**
     * A null entity gives a fresh, empty profile instead of null, so callers can always read from
     * the result.
     */
    public AdTargetProfile toUser(AdTargetEntity entity) {
        AdTargetProfile profile = new AdTargetProfile();
        if (entity != null) {
            applyGender(entity.getGender(), profile);
            applyInterests(entity.getInterests(), profile);
            applyAgeRange(entity.getAgeRange(), profile);
            applyAdditionalParams(entity.getAdditionalParams(), profile);
        }
        return profile;
    }

    private void applyAdditionalParams(Map<String, String> params, AdTargetProfile profile) {
        if (params != null) {
            profile.setAdditionalParams(params);
        }
    }

    private void applyGender(String gender, AdTargetProfile profile) {
        if (gender != null) {
            profile.setGender(gender);
        }
    }

    private void applyInterests(List<String> interests, AdTargetProfile profile) {
        if (interests != null) {
            profile.setInterests(copyList(interests));
        }
    }

    private void applyAgeRange(AgeRangeEntity ageRange, AdTargetProfile profile) {
        // A range is set only when both bounds are present. For example, an entity with minAge 18
        // and maxAge null leaves the profile's age range unset.
        if (ageRange != null && ageRange.getMinAge() != null && ageRange.getMaxAge() != null) {
            profile.setAgeRange(new AgeRange(ageRange.getMinAge(), ageRange.getMaxAge()));
        }
    }
}
