/*
 * Pairs two registration outcomes with the integer codes that identify them.
 */
package com.eldevia.mobile.onboarding.data.model

enum class RegistrationResponseCodes(val code: Int) {

    UserWaitingForActivation(206),
    UserSuccess(200)
}
