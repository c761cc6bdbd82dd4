/*
 * Sealed result holding either an AdStatus on success or an error message string.
 */
package com.eldevia.mobile.common.data.model

import com.eldevia.mobile.sdk.api.model.AdStatus

sealed class SdkAdStatusResponse {

    class Success(val adStatus: AdStatus) : SdkAdStatusResponse()

    class Error(val errorMessage: String) : SdkAdStatusResponse()

}
