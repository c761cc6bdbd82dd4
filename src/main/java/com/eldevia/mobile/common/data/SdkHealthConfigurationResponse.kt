/*
 * Result of reading the SDK health configuration: the configuration string, or an error message.
 */
package com.eldevia.mobile.common.data

sealed class SdkHealthConfigurationResponse {

    class Success(val configuration: String) : SdkHealthConfigurationResponse()

    class Error(val message: String) : SdkHealthConfigurationResponse()
}
