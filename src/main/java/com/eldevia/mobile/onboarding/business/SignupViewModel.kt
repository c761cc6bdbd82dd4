/*
 * Holds the email, gender and age range that SignupUseCase.transform copies from SignupDetails for
 * display.
 */
package com.eldevia.mobile.onboarding.business

import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.sdk.api.model.AgeRange

data class SignupViewModel(val email: String,
                           val gender: Gender,
                           val ageRange: AgeRange)
