/*
 * Exposes the SDK health service's configuration string as a deferred Observable that emits one
 * response per subscription. Any exception thrown while reading it becomes an Error response
 * holding a formatted localized message.
 */
package com.eldevia.mobile.common.data

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.sdk.EldeviaSdk

import io.reactivex.Observable

import javax.inject.Inject

class SdkHealthService @Inject constructor(private val ctx: Context, private val sdk: EldeviaSdk) {

    private fun Context.format(resId: Int, errorMessage: String?): String = getString(resId).format(errorMessage)

    fun getConfiguration(): Observable<SdkHealthConfigurationResponse> = Observable.defer<SdkHealthConfigurationResponse> {
        val configString = sdk.healthService.configurationString
        Observable.just(SdkHealthConfigurationResponse.Success(configString))
    }
        .onErrorReturn {
            SdkHealthConfigurationResponse.Error(ctx.format(R.string.error_sdk_health, it.message))
        }

}
