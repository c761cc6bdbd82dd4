/*
 * Holds one offer's display data and turns its expiry date into a day count and a localized label.
 * The secondary constructor copies an API Offer and turns a null featured image into an empty
 * string. expirationLabel calls calculateDaysLeft, which counts calendar days from today, then
 * passes the count to generateExpiryLabel, which picks a string resource.
 */
package com.eldevia.mobile.registered.business

import android.content.Context
import com.eldevia.mobile.R
import com.eldevia.mobile.api.device.Offer
import java.util.Date
import org.joda.time.Days
import org.joda.time.LocalDate

data class OfferViewModel(
        val featured: Boolean = false,
        val featuredImage: String?,
        val brandImage: String,
        val brandTitle: String,
        val expiryDatetime: Date? = null,
        val description: String,
        val offerValue: String,
        val link: String,
        val expired: Boolean,
        val campaignId: String,
        val redeemUrl: String
) {
    constructor(offer: Offer) : this(
            featured = offer.featured,
            featuredImage = offer.featuredImage ?: "",
            brandImage = offer.brandImage,
            brandTitle = offer.brandTitle,
            expiryDatetime = offer.expiryDatetime,
            description = offer.description,
            offerValue = offer.offerValue,
            link = offer.link,
            expired = offer.expired,
            campaignId = offer.campaignId,
            redeemUrl = offer.redeemUrl
    )

    fun calculateDaysLeft(): Int {
        return calculateDaysLeft(expiryDatetime)
    }

    fun expirationLabel(context: Context): String {
        return when (expiryDatetime) {
            // With no expiry date the label is empty, not the expired text that the -1 from
            // calculateDaysLeft would produce.
            null -> ""
            else -> generateExpiryLabel(calculateDaysLeft(), context)
        }
    }

    companion object {
        fun calculateDaysLeft(date: Date?): Int {
            // A null date gives -1, which generateExpiryLabel reads as expired.
            if (date == null) return -1
            val today = Date()
            val expiryDate = LocalDate(date)
            val todayLocal = LocalDate(today)
            // Both values become LocalDate in the default time zone, so the time of day is
            // ignored: expiry later today gives 0, tomorrow gives 1, yesterday gives -1.
            return Days.daysBetween(todayLocal, expiryDate).days
        }

        fun generateExpiryLabel(daysRemaining: Int, context: Context): String {
            return when {
                daysRemaining < 0 -> {
                    context.getString(R.string.expired)
                }
                daysRemaining == 0 -> {
                    context.getString(R.string.expiring_today)
                }
                // Exactly one day uses the singular resource, and two or more use the plural one,
                // each with the count as a format argument.
                daysRemaining == 1 -> {
                    context.getString(R.string.day_left, daysRemaining)
                }
                else -> {
                    context.getString(R.string.days_left, daysRemaining)
                }
            }
        }
    }
}
