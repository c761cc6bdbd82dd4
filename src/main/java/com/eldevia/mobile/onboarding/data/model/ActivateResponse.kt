/*
 * Result of account activation: a token with an activation date as a Long, or an error code and
 * message.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class ActivateResponse {
    class Success(val authToken: String, val userActivationDate: Long, val email: String = "") : ActivateResponse()
    class Failure(val errorCode: Int, val errorMessage: String) : ActivateResponse()
}
