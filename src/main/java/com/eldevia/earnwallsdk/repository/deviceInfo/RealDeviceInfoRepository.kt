/*
 * Builds DeviceInfo from live device data. A postcode from LocationRequestService is zipped with
 * advertising ID info, then joined with the current locale and its country, the OS release and a
 * user agent read once at construction. Each getDeviceInfo call returns a new chain, and no result
 * is reused between calls.
 */
package com.eldevia.earnwallsdk.repository.deviceInfo

import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.eldevia.earnwallsdk.model.DeviceInfo
import com.eldevia.earnwallsdk.service.AdvertisingClient
import com.eldevia.earnwallsdk.service.AdvertisingClientInfo
import com.eldevia.earnwallsdk.service.LocationRequestService

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.util.Locale

class RealDeviceInfoRepository(
        val context: Context,
        private val advertisingClient: AdvertisingClient,
        private val locationRequestService: LocationRequestService
) : DeviceInfoRepository {

    private var deviceInfo: DeviceInfo? = null

    private val userAgent: String

    /**
     * Reading the user agent here means that constructing this class creates a WebView from the
     * given context.
     */
    init {
        val settings = WebView(context).settings
        userAgent = settings.userAgentString
    }

    override fun getDeviceInfo(): Observable<DeviceInfo> = updateDeviceInfo(context)

    private fun updateDeviceInfo(context: Context): Observable<DeviceInfo> {
        // zipWith waits until both sources have emitted and pairs their items in order. An error
        // from either source ends the result with that error.
        return locationRequestService.getPostcode()
                .zipWith(getAdvertisingIdInfo(context), BiFunction { postcode: String, it: AdvertisingClientInfo ->
                    val currentLocale = getCurrentLocale(context)
                    deviceInfo = DeviceInfo(currentLocale, currentLocale.country, Build.VERSION.RELEASE, postcode, it.id, it.enable, userAgent)
                    deviceInfo!!
                })
    }

    private fun getAdvertisingIdInfo(context: Context): Observable<AdvertisingClientInfo> {
        // fromCallable defers the advertising ID lookup until subscription, and an exception it
        // throws reaches subscribers as onError.
        return Observable.fromCallable { advertisingClient.getAdvertisingIdInfo(context) }
    }

    @Suppress("DEPRECATION")
    private fun getCurrentLocale(context: Context): Locale {
        // API 24 and later take the first locale in the list, and older versions use the
        // deprecated single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales.get(0)
        } else {
            context.resources.configuration.locale
        }
    }

}
