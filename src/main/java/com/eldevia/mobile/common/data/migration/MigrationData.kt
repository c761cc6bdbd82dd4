/*
 * Holds migration values in one immutable record, each defaulting to null or Gender.None, plus a
 * check of the required subset.
 */
package com.eldevia.mobile.common.data.migration

import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.sdk.api.model.AgeRange

data class MigrationData(
    val email: String? = null,
    val registrationType: String? = null,
    val registrationDate: String? = null,
    val interests: Set<String>? = null,
    val gender: Gender = Gender.None,
    val phoneNumber: PhoneNumber? = null,
    val ageRange: AgeRange? = null,
    val authToken: String? = null,
    val shield: String? = null
) {
    /**
     * True when email or authToken is null or empty, phoneNumber or ageRange is null, or gender is
     * None; the other fields go unchecked.
     */
    fun isNecessaryDataMissing(): Boolean {
        return email.isNullOrEmpty() ||
                authToken.isNullOrEmpty() ||
                phoneNumber == null ||
                gender == Gender.None ||
                ageRange == null
    }
}
