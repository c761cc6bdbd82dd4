/*
 * Holds the registration choices saved for a user.
 */
package com.eldevia.mobile.onboarding.data.model

import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.sdk.api.model.AgeRange

/**
 * Only the age group, gender and phone number are required. Metadata defaults to an empty map, and
 * email and registrationOption default to fixed strings.
 */
data class SavedUserPreferences(
    val ageGroup: AgeRange,
    val gender: Gender,
    val phoneNumber: PhoneNumber,
    val metadata: Map<String, String> = mapOf(),
    val email: String = "SimpleSignOn@mail.example",
    val registrationOption: String = "MANUAL"
)
