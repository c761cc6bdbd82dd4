/*
 * Collects device identifiers and the advertising ID into a TelephonyDetails, putting an empty
 * string in place of any value that is null.
 */
package com.eldevia.mobile.onboarding.data

import android.content.Context
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.eldevia.mobile.onboarding.data.model.TelephonyDetails

class TelephonyService(private val ctx: Context) {
    fun getTelephonyDetails(): TelephonyDetails {
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        val advertisingId = try {
            // Any exception from the advertising ID lookup, including the one it throws on the
            // main thread, results in an empty ID.
            AdvertisingIdClient.getAdvertisingIdInfo(ctx)?.id ?: ""
        } catch (e: Exception) {
            ""
        }

        return TelephonyDetails(
                deviceId = telephonyManager?.deviceId ?: "",
                simId = telephonyManager?.simSerialNumber ?: "",
                networkOperator = telephonyManager?.networkOperator ?: "",
                googleAdId = advertisingId)
    }
}
