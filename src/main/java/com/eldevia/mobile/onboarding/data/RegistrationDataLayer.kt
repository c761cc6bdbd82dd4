/*
 * Drives onboarding by building request models from values held in Storage and passing them to the
 * registration, activation, tenant, ad setup and progress services. Each public flow maps a thrown
 * error into a sealed response type instead of letting the stream fail. An IOException becomes
 * NetworkError and any other error becomes Error. Activation and account creation share one chain:
 * a successful ActivateResponse saves the auth token and registration date, then runs tenant setup
 * and then ad setup, carrying the e-mail through to UserSetupResponse.Success. The setters write
 * straight to Storage, so the stored details must be set before register, resendSms, activate or
 * create are called.
 */
package com.eldevia.mobile.onboarding.data

import android.content.Context
import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.AdSetupService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.common.data.model.SdkSetupResponse
import com.eldevia.mobile.onboarding.data.model.ActivateResponse
import com.eldevia.mobile.onboarding.data.model.RegisterResponse
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences
import com.eldevia.mobile.onboarding.data.model.SignupDetails
import com.eldevia.mobile.onboarding.data.model.TenantSetupResponse
import com.eldevia.mobile.onboarding.data.model.UserActivation
import com.eldevia.mobile.onboarding.data.model.UserAuth
import com.eldevia.mobile.onboarding.data.model.UserSetupResponse
import com.eldevia.mobile.registered.data.ProgressApi
import com.eldevia.mobile.registered.data.model.Progress
import com.eldevia.mobile.registered.data.model.ProgressResponse
import io.reactivex.Observable
import java.io.IOException
import java.util.Locale
import javax.inject.Inject

class RegistrationDataLayer @Inject constructor(private val ctx: Context,
                                                private val storage: Storage,
                                                private val registration: Registration,
                                                private val activation: Activation,
                                                private val progress: ProgressApi,
                                                private val adSetupService: AdSetupService,
                                                private val tenantAdapter: TenantRegistrationAdapter) {

    /**
     * Stored preferences are read when register() is called, because Observable.just is evaluated
     * eagerly, not when the stream is subscribed to.
     */
    fun register() = getUserRegistrationPreferences()
            .flatMap { registration.registerUser(it) }
            .onErrorReturn { when {
                it.isNetworkError() -> RegisterResponse.NetworkError(it.message)
                else -> RegisterResponse.Error(it.message)
            } }

    /**
     * Follows the same pattern as register: stored preferences are read at call time, and errors
     * become ResendCodeResponse values.
     */
    fun resendSms() = getUserRegistrationPreferences()
            .flatMap { activation.resendSmsToUser(it) }
            .onErrorReturn { when {
                it.isNetworkError() -> ResendCodeResponse.NetworkError(it.message)
                else -> ResendCodeResponse.Error(it.message)
            } }

    /**
     * The key is paired with the stored phone number, formatted by formatPhoneNumber.
     */
    private fun activateUser(key: String) = getUserActivation(key)
            .flatMap { activation.activateUser(it) }

    private fun createUser(auth: UserAuth) = getUserRegistrationPreferences()
            .flatMap { activation.createUser(it, auth) }

    /**
     * Only TenantSetupResponse.Success goes on to ad setup, and every other tenant result ends the
     * chain with its mapped UserSetupResponse. This chain has no onErrorReturn, so a direct caller
     * receives errors as errors.
     */
    fun setupTenantActivation(email: String) = tenantAdapter.setupActivate()
            .flatMap { when(it) {
                is TenantSetupResponse.Success -> setupAdService(email)
                else -> Observable.just(transformTenantSetupResponse(it))
            } }

    /**
     * The e-mail passed in here is what UserSetupResponse.Success reports when the whole setup
     * chain succeeds.
     */
    private fun setupAdService(email: String) = adSetupService.setupAdService()
            .map { when(it) {
                is SdkSetupResponse.Success -> UserSetupResponse.Success(email)
                else -> transformAdSetupResponse(it)
            } }

    /**
     * The token and date are stored before tenant setup runs, so they stay saved even when tenant
     * or ad setup fails afterwards. The onErrorReturn below also catches errors from the tenant
     * and ad setup streams.
     */
    private fun setupActivation(response: Observable<ActivateResponse>) = response
            .flatMap { when (it) {
                is ActivateResponse.Success -> {
                    storage.authToken = it.authToken
                    storage.registeredDate = it.userActivationDate
                    setupTenantActivation(it.email)
                }
                else -> Observable.just(transformFailedActivation(it))
            } }
            .onErrorReturn { when {
                it.isNetworkError() -> UserSetupResponse.NetworkError(it.message)
                else -> UserSetupResponse.Error(it.message)
            } }

    fun activate(key: String) = activateUser(key)
            .let { setupActivation(it) }

    /**
     * Account creation and activation by key differ only in the request that is sent, and both go
     * through the same post-activation chain.
     */
    fun create(auth: UserAuth) = createUser(auth)
            .let { setupActivation(it) }

    /**
     * The auth token is read when getProgress() is called, so it must already have been stored by
     * a successful activation or creation.
     */
    fun getProgress() = progress
            .getProgress(storage.authToken)
            .map { transformSuccessfulProgress(it) }
            .onErrorReturn { when {
                it.isNetworkError() -> ProgressResponse.NetworkError(it.message)
                else -> ProgressResponse.Error(it.message)
            } }

    fun setInterests(interests: Set<String>) {
        storage.interests = interests
    }

    /**
     * Emits a snapshot of the storage values taken at call time, and later changes to storage are
     * not emitted.
     */
    fun getModel() = Observable.just(storage.let {
        SignupDetails(it.gender, it.email, it.age) })

    fun setSignupDetails(signupDetails: SignupDetails) {
        storage.setSignupDetails(signupDetails)
    }

    fun getTermsAndConditionsAccepted() = storage.termsAndConditionsAccepted

    fun setTermsAndConditionsAccepted(accepted: Boolean) {
        storage.termsAndConditionsAccepted = accepted
    }

    fun setEmail(email: String) {
        storage.email = email
    }

    /**
     * Like getModel, this emits the interests held at call time.
     */
    fun getInterests() = Observable.just(storage.interests)

    fun getRegisteredDate() = storage.registeredDate

    fun setPhoneNumber(phoneNumber: PhoneNumber) {
        storage.phoneNumber = phoneNumber
    }

    private fun getUserRegistrationPreferences() = Observable.just(
            transformSignupDetails(storage, ctx))

    private fun getUserActivation(key: String) = Observable.just(
            transformToUserActivation(ctx, storage, key))

    companion object {
        // Only IOException and its subclasses count as network errors. For example, a
        // SocketTimeoutException counts, but an IllegalStateException does not.
        fun Throwable.isNetworkError() = this is IOException

        // Falls back to the default e-mail resource when none has been stored
        fun transformSignupDetails(storage: Storage, ctx: Context) = SavedUserPreferences(
            storage.age,
            storage.gender,
            storage.phoneNumber,
            email = if (storage.email != "") storage.email else ctx.getString(R.string.default_email),
            registrationOption = storage.registrationType)

        fun transformToUserActivation(ctx: Context, storage: Storage, key: String) =
            UserActivation(
                formatPhoneNumber(ctx, storage.phoneNumber),
                key)

        // Locale.ENGLISH keeps the formatted digits independent of the device locale. The country
        // code is passed as the first format argument and the number as the second.
        fun formatPhoneNumber(ctx: Context, phoneNumber: PhoneNumber) =
                String.format(
                    Locale.ENGLISH,
                    ctx.getString(R.string.api_register_phone_number),
                    phoneNumber.countryCode,
                    phoneNumber.phoneNumber)

        // Any response other than Failure, Success included, maps to a bare Error. setupActivation
        // only passes non-success responses here.
        fun transformFailedActivation(response: ActivateResponse) = when (response) {
            is ActivateResponse.Failure -> UserSetupResponse.ActivationFailure(
                    response.errorMessage, response.errorCode)
            else -> UserSetupResponse.Error()
        }

        // Subtypes not listed here, Success included, fall back to a bare Error. setupAdService
        // only passes non-success responses here.
        fun transformAdSetupResponse(response: SdkSetupResponse) = when (response) {
            is SdkSetupResponse.Failure -> UserSetupResponse.SDKFailure(response.errorMessage)
            is SdkSetupResponse.Error -> UserSetupResponse.Error(response.errorMessage)
            is SdkSetupResponse.DuplicateSdk -> UserSetupResponse.DuplicateSdk(response.errorMessage)
            else -> UserSetupResponse.Error()
        }

        // Every tenant result except Failure, Success included, becomes a bare Error.
        fun transformTenantSetupResponse(response: TenantSetupResponse) = when (response) {
            is TenantSetupResponse.Failure -> UserSetupResponse.TenantFailure(response.errorMessage)
            else -> UserSetupResponse.Error()
        }

        fun transformSuccessfulProgress(progress: Progress): ProgressResponse = ProgressResponse.Success(progress)
    }
}
