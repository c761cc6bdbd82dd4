/*
 * Sealed result holding either an AdTargetProfile on success or an error message string.
 */
package com.eldevia.mobile.common.data.model

import com.eldevia.mobile.sdk.api.model.AdTargetProfile

sealed class SdkAdTargetProfileResponse {

    class Success(val adTargetProfile: AdTargetProfile) : SdkAdTargetProfileResponse()

    class Error(val errorMessage: String) : SdkAdTargetProfileResponse()

}
