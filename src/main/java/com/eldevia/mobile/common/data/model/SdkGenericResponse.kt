/*
 * Sealed result that is either a bare success or an error message.
 */
package com.eldevia.mobile.common.data.model

sealed class SdkGenericResponse {

    class Success : SdkGenericResponse()

    class Error(val errorMessage: String) : SdkGenericResponse()

}
