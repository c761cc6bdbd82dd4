package com.eldevia.mobile.common.data

import com.eldevia.mobile.sdk.api.model.AdTargetProfile

import javax.inject.Inject

class AdTargetProfileGenerator @Inject constructor(
  private val storage: Storage
) {

    /**
     * Builds a new profile from the current storage values on every call.
     */
    fun getAdTargetProfile(): AdTargetProfile {
        val adTargetProfile = AdTargetProfile()

        adTargetProfile.interests = storage.getInterests().toList()
        adTargetProfile.ageRange = storage.getAge()
        adTargetProfile.gender = storage.getGender().toString()
        adTargetProfile.additionalParams = storage.getCustomKeywords()

        return adTargetProfile
    }
}
