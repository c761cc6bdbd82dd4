/*
 * Redeems a promo code through the device service with the stored auth token, and turns server
 * error bodies into text for display. The code-taking getViewModel returns the raw Retrofit
 * response, so callers can compare its status with the companion constants before reading the
 * body.
 */
package com.eldevia.mobile.onboarding.business

import android.content.Context

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.eldevia.mobile.R
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.api.device.PromoCode
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.data.model.PromoCodeResponse

import io.reactivex.Observable

import org.json.JSONException

import retrofit2.Response

open class PromoCodeUseCase(val deviceService: DeviceService, val storage: Storage) : UseCase<PromoCodeResponse>{

	override fun getViewModel(): Observable<PromoCodeResponse> {
		TODO("not implemented")
	}

	open fun getViewModel(code: String): Observable<Response<PromoCodeResponse>> {
		return deviceService.redeemPromoCode(storage.authToken,
				PromoCode(promoCode = code))
	}

	/**
	 * Returns the "message" field when error parses as a JSON object that has one. Null input,
	 * non-JSON text or an object without that key all fall back to the localized unknown-error
	 * string.
	 */
	open fun getErrorMessage(context: Context, error: String?): String {
		if (error != null) {
			try {
				val jsonObject = JSONObjectInstrumentation.init(error)
				if (jsonObject.has("message"))
					return jsonObject.getString("message")
			} catch (e: JSONException) {
			}
		}
		return context.getString(R.string.unknown_error)
	}

	companion object {
		/**
		 * Status values callers compare with the Retrofit response code.
		 */
		const val SUCCESS_CODE = 200
		const val ERROR_CODE = 422
	}
}
