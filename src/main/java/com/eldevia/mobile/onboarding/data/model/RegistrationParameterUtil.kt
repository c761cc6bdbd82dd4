/*
 * Builds the registration API's text forms of a phone number and an age range by filling patterns
 * read from Android string resources through a Context. Every format call uses Locale.ENGLISH, so
 * numbers come out as ASCII digits whatever the device locale is.
 */
package com.eldevia.mobile.onboarding.data.model

import android.content.Context
import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.model.PhoneNumber
import com.eldevia.mobile.sdk.api.model.AgeRange
import java.util.Locale

object RegistrationParameterUtil {

    /**
     * Transform phone number to API format.
     */
    fun transformPhoneNumber(ctx: Context, phoneNumber: PhoneNumber): String =
        String.format(
            Locale.ENGLISH, ctx.getString(R.string.api_register_phone_number),
            phoneNumber.countryCode, phoneNumber.phoneNumber
        )

    /**
     * Transform age range to API format.
     *
     * @param ctx Is used to get the string resources required for formatting.
     * @param ageRange Age range to be formatted.
     */
    fun transformAgeRange(ctx: Context, ageRange: AgeRange): String {
        // Bounds are checked in order, so a minAge below 18 wins even when maxAge exceeds 99: the
        // range 16..120 becomes the less-than form with 120. Only ranges with minAge 18 or more
        // and maxAge 99 or less reach the between form.
        return when {
            ageRange.minAge < 18 -> formatAgeLessThan(ctx, ageRange.maxAge)
            ageRange.maxAge > 99 -> formatAgeGreaterThan(ctx, ageRange.minAge)
            else -> formatAgesBetween(ctx, ageRange.minAge, ageRange.maxAge)
        }
    }

    fun formatAgeLessThan(ctx: Context, maxAge: Int): String =
        String.format(
            Locale.ENGLISH, ctx.getString(R.string.api_register_age_range_less_than),
            maxAge
        )

    fun formatAgesBetween(ctx: Context, minAge: Int, maxAge: Int): String =
        String.format(
            Locale.ENGLISH, ctx.getString(R.string.api_register_age_range_between),
            minAge, maxAge
        )

    fun formatAgeGreaterThan(ctx: Context, minAge: Int): String =
        String.format(
            Locale.ENGLISH, ctx.getString(R.string.api_register_age_range_greater_than),
            minAge
        )
}
