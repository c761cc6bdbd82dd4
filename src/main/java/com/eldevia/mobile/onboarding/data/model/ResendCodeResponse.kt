/*
 * Models the outcomes of a resend-code request. Only Failure carries both a code and a required
 * message, while the messages of Error and NetworkError default to null.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class ResendCodeResponse {


    class Success: ResendCodeResponse()

    class Failure(
        val errorCode: Int,
        val errorMessage: String
    ): ResendCodeResponse()

    class Error(val errorMessage: String? = null): ResendCodeResponse()
    class NetworkError(val errorMessage: String? = null): ResendCodeResponse()

}
