/*
 * Sealed result: Success carries nothing, while Failure, DuplicateSdk and Error each carry a
 * message string.
 */
package com.eldevia.mobile.common.data.model

sealed class SdkSetupResponse {

    class Success : SdkSetupResponse()

    class Failure(val errorMessage: String) : SdkSetupResponse()

    class DuplicateSdk(val errorMessage: String) : SdkSetupResponse()

    class Error(val errorMessage: String) : SdkSetupResponse()

}
