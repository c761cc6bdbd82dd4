/*
 * Reads the advertising ID from Google Play services and pairs it with the limit-ad-tracking flag,
 * returning a placeholder result if that fails.
 */
package com.eldevia.earnwallsdk.service

import android.content.Context

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class GoogleAdvertisingClient: AdvertisingClient {
    override fun getAdvertisingIdInfo(context: Context): AdvertisingClientInfo {
        var advertIdInfo: AdvertisingIdClient.Info?
        try {
            advertIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            return AdvertisingClientInfo(advertIdInfo.id, advertIdInfo.isLimitAdTrackingEnabled)
        } catch (exception: Exception) {
            // Any exception gives id "unknown" with false, so callers never see the exception
            // itself.
            println(exception.stackTrace)
            return AdvertisingClientInfo("unknown", false)
        }
    }
}
