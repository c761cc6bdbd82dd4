/*
 * Registration outcome: a success code, a server failure with a code and message, or a general or
 * network error with optional messages.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class RegisterResponse {
    class Success(val code: Int) : RegisterResponse()
    class Failure(val errorCode: Int, val errorMessage: String) : RegisterResponse()
    class Error(val errorMessage: String? = null) : RegisterResponse()
    class NetworkError(val errorMessage: String? = null) : RegisterResponse()
}
