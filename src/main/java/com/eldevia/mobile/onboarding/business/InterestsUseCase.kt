/*
 * Loads the user's interest set from the registration data layer and wraps it in an
 * InterestsViewModel. It also saves a chosen set in two places: the data layer and the profile
 * edit use case. The registration component fills both dependencies in init, so they are ready
 * once the object is constructed.
 */
package com.eldevia.mobile.onboarding.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.registered.business.ProfileEditUseCase

import io.reactivex.Observable

import javax.inject.Inject

class InterestsUseCase : UseCase<InterestsViewModel> {

	@Inject
	lateinit var profileEditUseCase: ProfileEditUseCase
	@Inject
	lateinit var registrationService: RegistrationDataLayer

	init {
		EldeviaApp.userRegistrationComponent.injectInto(this)
	}

	override fun getViewModel(): Observable<InterestsViewModel> {
		return registrationService.getInterests()
				.map { transform(it) }
	}

	fun setInterests(interests: Set<String>) {
		registrationService.setInterests(interests)
		// The same set goes to both the registration data and the user's profile.
		profileEditUseCase.updateUserInterests(interests)
	}

	companion object {

		fun transform(data: Set<String>): InterestsViewModel {
			return InterestsViewModel(data)
		}
	}
}
