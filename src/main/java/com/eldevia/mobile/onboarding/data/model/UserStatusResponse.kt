/*
 * Sealed result of a status lookup: activation date as Long, or optional error message.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class UserStatusResponse {

    class Success(val activationDate: Long) : UserStatusResponse()

    class Error(val errorMessage: String? = null) : UserStatusResponse()
}
