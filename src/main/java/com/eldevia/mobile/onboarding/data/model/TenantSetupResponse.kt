/*
 * Reports the tenant setup result, and only Failure carries a message.
 */
package com.eldevia.mobile.onboarding.data.model

sealed class TenantSetupResponse {

    class Success: TenantSetupResponse()

    class Failure(val errorMessage: String): TenantSetupResponse()

}
