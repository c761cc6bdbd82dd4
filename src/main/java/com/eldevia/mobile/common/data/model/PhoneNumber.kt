/*
 * Pairs a country code with a local number, compared by both fields, and derives a joined string
 * and a space-separated display string.
 */
package com.eldevia.mobile.common.data.model

import java.util.Locale

data class PhoneNumber(
    val countryCode: String,
    val phoneNumber: String
) {

    override fun equals(other: Any?): Boolean {
        val number = other as? PhoneNumber
        return number != null && number.countryCode == countryCode && number.phoneNumber == phoneNumber
    }

    override fun hashCode(): Int = 31 * countryCode.hashCode() + phoneNumber.hashCode()

    /**
     * Plain concatenation with no separator, e.g. "+1" and "5550100" give "+15550100".
     */
    val completePhoneNumber: String
        get() = countryCode + phoneNumber

    val displayPhoneNumber: String
        get() = String.format(Locale.ENGLISH, "%s %s", countryCode, phoneNumber)

}
