/*
 * Reads the SDK's current ad target profile as a deferred Observable, and pushes a freshly
 * generated profile to the SDK.
 */
package com.eldevia.mobile.common.data

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.SdkAdTargetProfileResponse
import com.eldevia.mobile.sdk.EldeviaSdk

import io.reactivex.Observable

import javax.inject.Inject

class SdkAdTargetProfileService @Inject constructor(private val ctx: Context, private val sdk: EldeviaSdk,
                                                    private val adProfileGenerator: AdTargetProfileGenerator) {

    fun getAdTargetProfileStatus(): Observable<SdkAdTargetProfileResponse> = Observable.defer<SdkAdTargetProfileResponse> {
        val targetProfile = sdk.adService.adTargetProfile
        Observable.just(SdkAdTargetProfileResponse.Success(targetProfile))
    }.onErrorReturn {
        val message = ctx.getString(R.string.error_sdk_profile).format(it.message)
        SdkAdTargetProfileResponse.Error(message)
    }

    /**
     * Runs at once on the calling thread with no error handling, so any exception from the
     * generator or the SDK reaches the caller.
     */
    fun updateAdTargetProfile() {
        val targetProfile = adProfileGenerator.getAdTargetProfile()
        sdk.adService.updateAdTargetProfile(targetProfile)
    }
}
