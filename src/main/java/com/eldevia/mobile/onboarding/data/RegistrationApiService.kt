/*
 * Implements Registration by first gathering device registration data through
 * ActivationApiService, posting it via RegistrationApi, and mapping each raw reply into a
 * RegisterResponse success or failure.
 */
package com.eldevia.mobile.onboarding.data

import android.content.Context

import com.eldevia.mobile.onboarding.data.model.RawRegisterResponse
import com.eldevia.mobile.onboarding.data.model.RegisterResponse
import com.eldevia.mobile.onboarding.data.model.RegistrationResponseCodes
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Registers a user using [transformRegisterResponse] to generate a useful RxJava type
 */
class RegistrationApiService @Inject constructor(private val rawApi: RegistrationApi,
                                                 private val ctx: Context
) : Registration {

    override fun registerUser(userPreferences: SavedUserPreferences): Observable<RegisterResponse> {
        // flatMap makes the network call wait for the prepared UserRegistration; an error from
        // either step ends the stream without a mapped response.
        return addRegistrationUserData(userPreferences)
                .flatMap({ user -> rawApi.registerUserRaw(user).map({ it -> transformRegisterResponse(it) }) })
    }

    /**
     * The injected Context is used only here, passed along with the preferences.
     */
    fun addRegistrationUserData(user: SavedUserPreferences) = ActivationApiService.addRegistrationUserData(ctx,user)

    companion object {


        /**
         * Transforms [RawRegisterResponse] into type which contains useful consumer information such as:
         *  - Status code
         *  - Message
         *  - Success
         *
         * @return [RegisterResponse]
         */
        fun transformRegisterResponse(rawResponse: RawRegisterResponse): RegisterResponse {
            // Waiting-for-activation counts as success whatever status says; the success code
            // counts only with status true, so code UserSuccess with status false becomes Failure
            // carrying the server message.
            return when (rawResponse.code) {
                RegistrationResponseCodes.UserWaitingForActivation.code -> RegisterResponse.Success(rawResponse.code)
                else -> {
                    when {
                        (rawResponse.status && (rawResponse.code == RegistrationResponseCodes.UserSuccess.code)) -> {
                            RegisterResponse.Success(rawResponse.code)
                        }
                        else -> RegisterResponse.Failure(rawResponse.code, rawResponse.message)
                    }
                }
            }
        }

    }
}
