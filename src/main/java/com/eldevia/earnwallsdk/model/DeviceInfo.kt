package com.eldevia.earnwallsdk.model

import java.util.Locale

/**
 * A helper class to build query params
 * @param locale - the device locale
 * @param countryCode - the device's country code
 * @param osVersion - the android version the device is running
 * @param postcode - the device's postcode
 * @param googleAdvertiserId - Google's advertiser id
 * @param googleAdIdLimitedTrackingEnable - advertiser id limited tracking enabled/disabled
 * @param webViewUserAgent - WebView user agent
 */
data class DeviceInfo (
    var locale: Locale?,
    var countryCode: String,
    var osVersion: String?,
    var postcode: String?,
    var googleAdvertiserId: String?,
    var googleAdIdLimitedTrackingEnable: Boolean?,
    var webViewUserAgent: String
){
    /**
     * Returns a query param dictionary with null fields filtered out.
     */
    fun toMap(): Map<String, String> {
        // Null entries are dropped, so a missing value sends no key at all, while an empty string
        // is still sent. The toString call only narrows the type after filtering. For example, a
        // null postcode leaves six keys, and countryCode and webViewUserAgent are always present.
        return mapOf(
                "locale" to locale?.toString(),
                "countryCode" to countryCode,
                "osVersion" to osVersion,
                "postcode" to postcode,
                "googleAdvertiserId" to googleAdvertiserId,
                "googleAdIdLimitedTrackingEnable" to googleAdIdLimitedTrackingEnable?.toString(),
                "webViewUserAgent" to webViewUserAgent
        )
                .filterValues { it != null }
                .mapValues { (_, v) -> v.toString() }
    }
}
