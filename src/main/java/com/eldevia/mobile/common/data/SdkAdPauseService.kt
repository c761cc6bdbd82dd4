/*
 * Wraps the SDK's stop, ad-suspend, ad-resume and ad-status calls as Observables that each emit
 * one response. Every call sits inside Observable.defer, so the SDK is touched only on
 * subscription and again on each new subscription. Any exception thrown there becomes an Error
 * response carrying a localized message instead of an onError signal.
 */
package com.eldevia.mobile.common.data

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.SdkAdStatusResponse
import com.eldevia.mobile.common.data.model.SdkGenericResponse
import com.eldevia.mobile.sdk.EldeviaSdk

import io.reactivex.Observable

import javax.inject.Inject

class SdkAdPauseService @Inject constructor(private val ctx: Context, private val sdk: EldeviaSdk) {

    /**
     * Looks up the string resource and passes the throwable's message, which may be null, as its
     * format argument.
     */
    private fun Context.format(resId: Int, errorMessage: String?): String = getString(resId).format(errorMessage)

    fun stopSdk(): Observable<SdkGenericResponse> = Observable.defer<SdkGenericResponse> {
        sdk.stop()
        Observable.just(SdkGenericResponse.Success())
    }
        .onErrorReturn {
            SdkGenericResponse.Error(ctx.format(R.string.error_sdk_stop, it.message))
        }

    /**
     * The minutes value goes to suspendAds unchanged, and the status it returns is wrapped in
     * Success.
     */
    fun pauseAdService(pauseLengthInMinutes: Int): Observable<SdkAdStatusResponse> = Observable.defer<SdkAdStatusResponse> {
        val status = sdk.adService.suspendAds(pauseLengthInMinutes)
        Observable.just(SdkAdStatusResponse.Success(status))
    }
        .onErrorReturn {
            SdkAdStatusResponse.Error(ctx.format(R.string.error_sdk_pause, it.message))
        }

    fun resumeAdService(): Observable<SdkGenericResponse> = Observable.defer<SdkGenericResponse> {
        sdk.adService.resumeAds()
        Observable.just(SdkGenericResponse.Success())
    }
        .onErrorReturn {
            SdkGenericResponse.Error(ctx.format(R.string.error_sdk_resume, it.message))
        }

    fun getAdServiceStatus(): Observable<SdkAdStatusResponse> = Observable.defer<SdkAdStatusResponse> {
        val status = sdk.adService.adStatus
        Observable.just(SdkAdStatusResponse.Success(status))
    }.onErrorReturn {
        SdkAdStatusResponse.Error(ctx.format(R.string.error_sdk_status, it.message))
    }
}
