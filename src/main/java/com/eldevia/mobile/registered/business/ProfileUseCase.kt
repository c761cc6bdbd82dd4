/*
 * Turns the ad-target profile stream from the SDK service into display text for the profile
 * screen. Each response is combined with the phone number, email and registration date read from
 * storage, then formatted through Android string resources and the date formatter. A successful
 * response fills in gender, age range and interests; any other response leaves those blank but
 * keeps the stored contact details. The companion functions take the Context and formatter as
 * arguments, and init injects the fields that getViewModel and isAdPauseFeatureEnabled rely on.
 */
package com.eldevia.mobile.registered.business

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.FeatureToggle
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Feature
import com.eldevia.mobile.common.data.SdkAdTargetProfileService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.model.Gender
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.common.data.model.SdkAdTargetProfileResponse
import com.eldevia.mobile.common.presentation.DateFormatter
import com.eldevia.mobile.common.presentation.PhoneNumberFormatter
import com.eldevia.mobile.sdk.api.model.AdTargetProfile
import com.eldevia.mobile.sdk.api.model.AgeRange

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Builds the profile view model.
 * Injected from the UserRegistrationComponent.
 */
class ProfileUseCase
@Inject
constructor() : UseCase<ProfileViewModel> {

    @Inject
    lateinit var adSetupComponent: SdkAdTargetProfileService
    @Inject
    lateinit var dateFormatter: DateFormatter
    @Inject
    lateinit var ctx: Context
    @Inject
    lateinit var storage: Storage
    @Inject
    lateinit var featureToggle: FeatureToggle

    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    // Storage is read inside map, so each emitted response is paired with the phone, email and
    // registration date stored at the moment it arrives.
    override fun getViewModel(): Observable<ProfileViewModel> {
        return adSetupComponent.getAdTargetProfileStatus()
            .map { transform(it, ctx, storage.phoneNumber, storage.email,
                storage.registeredDate, dateFormatter) }
    }

    // Queries the toggle on every call; the result is not cached.
    fun isAdPauseFeatureEnabled(): Boolean {
        return featureToggle.isEnabled(Feature.PROFILE_AD_PAUSE)
    }

    companion object {

        private fun formatString(ctx: Context, resId: Int, vararg args: Any): String {
            // The resource string is used as a java.util format pattern, so the args must match
            // its placeholders in count and type or String.format throws.
            return String.format(ctx.getString(resId), *args)
        }

        fun convertPhoneNumber(ctx: Context,
                               phoneNumber: PhoneNumber?): String {
            // A null number gives an empty string; otherwise the country code and
            // PhoneNumberFormatter's display form are put into profile_format_mobile.
            return if (phoneNumber == null) ""
            else formatString(ctx, R.string.profile_format_mobile, phoneNumber.countryCode,
                PhoneNumberFormatter.getDisplayNumber(ctx, phoneNumber.phoneNumber))
        }

        fun convertAgeRange(ctx: Context, ageRange: AgeRange?): String {
            // A missing range or bound gives an empty string. A minAge of 0 or less is shown as
            // "less than maxAge", so 0..17 uses 17. A maxAge above 99 is shown as "greater than
            // minAge", so 65..100 uses 65. Any other range shows both bounds, as with 25..34.
            // Because the minAge check comes first, 0..120 is shown as less than 120.
            return if (ageRange == null || ageRange.minAge == null || ageRange.maxAge == null) ""
            else
                when {
                    ageRange.minAge!! <= 0 -> formatString(ctx, R.string.profile_format_age_less_than,
                            ageRange.maxAge)
                    ageRange.maxAge!! > 99 -> formatString(ctx, R.string.profile_format_age_greater_than,
                            ageRange.minAge)
                    else -> formatString(ctx, R.string.profile_format_age_range,
                            ageRange.minAge, ageRange.maxAge)
                }
        }

        fun convertGender(ctx: Context, gender: String?): String {
            // Compares the raw string with the toString of Gender.Male and Gender.Female; null
            // gives an empty string, and any other value maps to gender_none.
            return if (gender == null) ""
            else ctx.getString(when (gender) {
                Gender.Male.toString() -> R.string.gender_male
                Gender.Female.toString() -> R.string.gender_female
                else -> R.string.gender_none
            })
        }

        private fun convertToEmptyProfileViewModel(ctx: Context,
                                                   phoneNumber: PhoneNumber,
                                                   email: String,
                                                   activationDate: Long?,
                                                   dateFormatter: DateFormatter): ProfileViewModel {
            // Gender and age become empty strings and interests an empty list, while the
            // activation date still goes through the formatter, even when it is null.
            return ProfileViewModel(dateFormatter.convertTimeStampToMediumDate(activationDate),
                convertPhoneNumber(ctx, phoneNumber), "", "", email, emptyList())
        }

        private fun convertToProfileViewModel(profile: AdTargetProfile,
                                              ctx: Context,
                                              phoneNumber: PhoneNumber,
                                              email: String,
                                              activationDate: Long?,
                                              dateFormatter: DateFormatter): ProfileViewModel {
            val phone = convertPhoneNumber(ctx, phoneNumber)
            val age = convertAgeRange(ctx, profile.getAgeRange())
            val gender = convertGender(ctx, profile.getGender())
            return ProfileViewModel(
                dateFormatter.convertTimeStampToMediumDate(activationDate),
                phone,
                gender,
                age,
                email,
                profile.getInterests())
        }

        /**
         * Only a Success response carries a profile; every other response type falls back to the
         * empty view model.
         */
        fun transform(model: SdkAdTargetProfileResponse, ctx: Context,
                      phoneNumber: PhoneNumber,
                      email: String,
                      activationDate: Long?,
                      dateFormatter: DateFormatter) =
                if (model is SdkAdTargetProfileResponse.Success)
                    convertToProfileViewModel(model.adTargetProfile, ctx,
                        phoneNumber, email, activationDate, dateFormatter)
                else convertToEmptyProfileViewModel(ctx, phoneNumber, email, activationDate,
                    dateFormatter)
    }
}
