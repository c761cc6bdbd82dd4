/*
 * Bridges the registration data layer to the signup screen: stored SignupDetails are mapped
 * through transform into a SignupViewModel stream, and email or full-detail edits are written back
 * to the same layer.
 */
package com.eldevia.mobile.onboarding.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.onboarding.data.model.SignupDetails
import io.reactivex.Observable
import javax.inject.Inject

class SignupUseCase : UseCase<SignupViewModel> {

    @Inject
    lateinit var registration: RegistrationDataLayer

    /**
     * Injection runs inside construction, so the lateinit field is filled before any method below
     * can touch it.
     */
    init { EldeviaApp.userRegistrationComponent.injectInto(this) }

    override fun getViewModel(): Observable<SignupViewModel> = registration.getModel().map(::transform)

    fun setSignupDetails(signupDetails: SignupDetails) = registration.setSignupDetails(signupDetails)

    fun setEmail(email: String) = registration.setEmail(email)

    companion object {
        fun transform(model: SignupDetails) =
            SignupViewModel(model.email, model.gender, model.age)
    }
}
