/*
 * Registers the ad service with the SDK using a generated target profile and the stored auth
 * token, then starts the SDK, and reports the outcome as one SdkSetupResponse.
 */
package com.eldevia.mobile.common.data

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.SdkSetupResponse
import com.eldevia.mobile.sdk.EldeviaSdk
import com.eldevia.mobile.sdk.api.model.AuthToken

import io.reactivex.Observable

import javax.inject.Inject

class SdkAdSetupService @Inject constructor(
    private val ctx: Context,
    private val sdk: EldeviaSdk,
    private val storage: Storage,
    private val adProfileGenerator: AdTargetProfileGenerator
) :
    AdSetupService {

    override fun setupAdService(): Observable<SdkSetupResponse> {
        // Profile and token are read when setupAdService is called, outside defer, so an exception
        // here reaches the caller instead of becoming an Error.
        val adTargetObject = adProfileGenerator.getAdTargetProfile()
        val authToken = AuthToken(storage.authToken)

        return Observable.defer<SdkSetupResponse> {
            val registrationResult = sdk.adService.register(adTargetObject, authToken)
            // Start runs whether registration returned true or false; if it throws, the result is
            // Error even after a successful registration.
            sdk.start()


            val result = if (registrationResult) {
                SdkSetupResponse.Success()
            } else {
                val failureMessage = ctx.getString(R.string.error_sdk_register_failure)
                SdkSetupResponse.Failure(failureMessage)
            }

            Observable.just(result)
        }.onErrorReturn {
            val message = ctx.getString(R.string.error_sdk_register_exception).format(it.message)
            SdkSetupResponse.Error(message)
        }
    }
}
