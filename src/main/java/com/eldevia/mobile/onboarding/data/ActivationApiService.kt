/*
 * Implements Activation on top of RegistrationApi's raw calls: each method builds a request body,
 * sends it and maps the raw reply into a success or failure type. Bodies are built inside
 * Observable.just, whose argument is evaluated when the method is called, so phone formatting and
 * telephony lookups run on the caller's thread before any subscription. The activation mapper
 * fills missing server fields with a code of 0 or localized strings from the Context.
 */
package com.eldevia.mobile.onboarding.data

import android.content.Context
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.onboarding.data.model.ActivateResponse
import com.eldevia.mobile.onboarding.data.model.RawActivateResponse
import com.eldevia.mobile.onboarding.data.model.RawRegisterResponse
import com.eldevia.mobile.onboarding.data.model.RegistrationParameterUtil
import com.eldevia.mobile.onboarding.data.model.ResendCodeResponse
import com.eldevia.mobile.onboarding.data.model.SavedUserPreferences
import com.eldevia.mobile.onboarding.data.model.TelephonyDetails
import com.eldevia.mobile.onboarding.data.model.UserActivation
import com.eldevia.mobile.onboarding.data.model.UserAuth
import com.eldevia.mobile.onboarding.data.model.UserCreation
import com.eldevia.mobile.onboarding.data.model.UserRegistration
import com.eldevia.mobile.onboarding.data.model.UserResend
import io.reactivex.Observable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class ActivationApiService @Inject constructor(
    internal val rawApi: RegistrationApi,
    internal val ctx: Context
): Activation {

    /**
     * The resend body carries only the normalized phone number; the raw endpoint is reached
     * through flatMap once that single item is emitted.
     */
    override fun resendSmsToUser(savedUser: SavedUserPreferences): Observable<ResendCodeResponse> =
        userToResend(ctx, savedUser)
            .flatMap {
                rawApi.resendSmsToUserRaw(it).map(Companion::transformRegisterResponse)
            }

    override fun activateUser(user: UserActivation): Observable<ActivateResponse> {
        // The caller's UserActivation is sent unchanged; only the reply is mapped, with ctx
        // supplying default strings.
        return rawApi.activateUserRaw(user).map({
            transformActivationResponse(ctx, it)
        })
    }

    /**
     * Creation reuses the activation reply mapper, so an empty auth token from the creation
     * endpoint is reported as an ActivateResponse.Failure.
     */
    override fun createUser(savedUser: SavedUserPreferences, auth: UserAuth): Observable<ActivateResponse> =
        userToCreate(ctx, savedUser, auth)
            .flatMap { rawApi.createUserRaw(it) }
            .map({ transformActivationResponse(ctx, it) })

    companion object {

        // One formatter serves every parse. The trailing Z is quoted literal text, not a zone
        // pattern, so the zone comes from the formatter's own setting, forced to UTC before each
        // parse.
        private val targetFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

        fun transformRegisterResponse(rawResponse: RawRegisterResponse): ResendCodeResponse =
            when {
                // Both checks must hold: status true with code 201, or code 200 with status false,
                // still yields Failure carrying the raw code and message.
                rawResponse.status && rawResponse.code == 200 -> ResendCodeResponse.Success()
                else -> ResendCodeResponse.Failure(rawResponse.code, rawResponse.message)
            }

        fun transformActivationResponse(ctx: Context,
                                        activationResponse: RawActivateResponse): ActivateResponse {
            return when {
                // The token alone decides the outcome; when one is present the server's code and
                // message are not consulted.
                activationResponse.authToken == null || activationResponse.authToken.isEmpty() -> {
                    // A null code becomes 0 and a null message becomes the localized default
                    // error.
                    ActivateResponse.Failure(activationResponse.code ?: defaultActivationCode(),
                        activationResponse.message ?: defaultActivationError(ctx))
                }
                else -> {
                    // A missing date stays null here and turns into 0 when the Success is built.
                    val createdDateEpochMillis = activationResponse.userCreatedDate?.let { userCreatedDate ->
                        try {
                            targetFormat.timeZone = TimeZone.getTimeZone("UTC")
                            val userCreation = targetFormat.parse(userCreatedDate)
                            userCreation.time
                        } catch (e: ParseException) {
                            // An unparseable date is logged and treated as missing, so activation
                            // still succeeds with a creation time of 0.
                            Analytics.logFullException(e, this::class.java.name)
                            null
                        }
                    }
                    // Email falls back to a localized default string when the server omits it.
                    ActivateResponse.Success(activationResponse.authToken,
                        createdDateEpochMillis ?: 0,
                        activationResponse.email ?: defaultEmail(ctx))
                }
            }
        }

        fun defaultActivationCode() = 0

        fun defaultActivationError(ctx: Context) = ctx.getString(R.string.api_activate_error_default)

        fun defaultEmail(ctx: Context) = ctx.getString(R.string.api_activate_email_default)

        fun userToResend(ctx: Context, user: SavedUserPreferences) : Observable<UserResend> =
            Observable.just(UserResend(
                RegistrationParameterUtil.transformPhoneNumber(ctx, user.phoneNumber)
            ))

        /**
         * Add in any user specific data that is obtained from Android APIs
         */
        fun addRegistrationUserData(ctx: Context, user: SavedUserPreferences) : Observable<UserRegistration> {
            // Phone number and age range pass through the same helpers used for resend and
            // creation before RegistrationApi merges them with telephony details.
            val validPhoneNumber = RegistrationParameterUtil.transformPhoneNumber(ctx, user.phoneNumber)
            val ageRange = RegistrationParameterUtil.transformAgeRange(ctx, user.ageGroup)
            return Observable.just(RegistrationApi.transformRegistrationUserData(
                user, TelephonyService(ctx).getTelephonyDetails(), ageRange, validPhoneNumber
            ))
        }

        /**
         * Builds the creation request from the saved user, age range and telephony details
         */
        fun transformUserCreationData(auth: UserAuth,
                                      savedUser: SavedUserPreferences,
                                      ageRange: String,
                                      telephony: TelephonyDetails) : UserCreation =
            UserCreation(auth, savedUser,
                ageRange,
                telephony.networkOperator,
                telephony.deviceId,
                telephony.simId,
                telephony.googleAdId)

        /**
         * Add in any user specific data that is obtained from Android APIs
         */
        fun userToCreate(ctx: Context,
                         savedUser: SavedUserPreferences,
                         auth: UserAuth) : Observable<UserCreation> =
            Observable.just(transformUserCreationData(auth,
                savedUser,
                RegistrationParameterUtil.transformAgeRange(ctx, savedUser.ageGroup),
                TelephonyService(ctx).getTelephonyDetails()))
    }
}
