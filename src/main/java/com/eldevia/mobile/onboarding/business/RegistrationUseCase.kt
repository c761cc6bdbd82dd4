/*
 * Handles phone-number registration. The phone number is saved through the data layer, register
 * and reSend start data-layer requests, and activate submits a verification code. Each call hands
 * straight off to RegistrationDataLayer and returns its Observable unchanged, so subscribing and
 * handling errors are left to the caller. getViewModel rebuilds the view model from Storage on
 * every call, so it shows whatever phone number is stored at that moment.
 */
package com.eldevia.mobile.onboarding.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.onboarding.data.model.RegisterResponse
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse
import com.eldevia.mobile.onboarding.data.model.UserSetupResponse

import io.reactivex.Observable

import javax.inject.Inject

class RegistrationUseCase : UseCase<PhoneNumberViewModel> {

	@Inject
	lateinit var registrationService: RegistrationDataLayer
	@Inject
	lateinit var storage: Storage

	init {
		EldeviaApp.userRegistrationComponent.injectInto(this)
	}

	override fun getViewModel(): Observable<PhoneNumberViewModel> {
		return Observable.just(transform(storage))
	}

	fun setPhone(phoneNumber: PhoneNumber) {
		registrationService.setPhoneNumber(phoneNumber)
	}

	fun activate(verificationCode: String): Observable<UserSetupResponse> {
		return registrationService.activate(verificationCode)
	}

	fun reSend(): Observable<ResendCodeResponse> {
		return registrationService.resendSms()
	}

	fun register(): Observable<RegisterResponse> {
		return registrationService.register()
	}

	companion object {

		/**
		 * Splits the stored PhoneNumber into the two strings the view model holds.
		 */
		fun transform(storage: Storage): PhoneNumberViewModel {
			val phoneNumber = storage.phoneNumber
			return PhoneNumberViewModel(phoneNumber.countryCode, phoneNumber.phoneNumber)
		}
	}
}
