/*
 * Groups the gender, email and age range gathered during signup.
 */
package com.eldevia.mobile.onboarding.data.model

import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.sdk.api.model.AgeRange

data class SignupDetails(val gender: Gender, val email: String, val age: AgeRange)
