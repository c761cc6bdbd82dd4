/*
 * Builds an AdTargetProfile by copying the targeting values currently held in Storage.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.sdk.api.model.AdTargetProfile

import javax.inject.Inject

class AdTargetProfileGenerator @Inject constructor(
  private val storage: Storage
) {

    fun getAdTargetProfile(): AdTargetProfile {
        val adTargetProfile = AdTargetProfile()

        // toList creates a new list, so the profile does not share the collection held by storage.
        adTargetProfile.interests = storage.interests.toList()
        adTargetProfile.ageRange = storage.age
        // The profile stores gender in its string form.
        adTargetProfile.gender = storage.gender.toString()
        adTargetProfile.additionalParams = storage.customKeywords

        return adTargetProfile
    }
}
