/*
 * Sealed set of outcomes for a user setup call, so a Kotlin when over it can cover every case
 * without an else branch.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class UserSetupResponse {

    class Success(val email: String) : UserSetupResponse()

    class SDKFailure(val errorMessage: String) : UserSetupResponse()

    class DuplicateSdk(val errorMessage: String) : UserSetupResponse()

    class TenantFailure(val errorMessage: String?) : UserSetupResponse()

    /**
     * Only this failure carries a numeric code alongside its message; TenantFailure, Error and
     * NetworkError allow a null message.
     */
    class ActivationFailure(val errorMessage: String, val errorCode: Int) : UserSetupResponse()

    class Error(val errorMessage: String? = null) : UserSetupResponse()

    class NetworkError(val errorMessage: String? = null) : UserSetupResponse()

}
