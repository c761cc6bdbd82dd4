/*
 * Holds the profile fields being edited; a null field means that field is not written to storage.
 */
package com.eldevia.mobile.registered.business

import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.sdk.api.model.AgeRange

data class ProfileEditViewModel(
        val gender: Gender? = null,
        val ageRange: AgeRange? = null,
        val email: String? = null,
        val interests: Set<String>? = null
)
