/*
 * Supplies the Boost tenant's parts of the start-up that EldeviaApp drives from onCreate. It adds
 * tenant options to the SDK configuration and builds the Boost registration and use-case
 * dependency components. It also exposes those components through typed accessors. The
 * registration component is built before the use-case component, and both receive the app and sdk
 * values that the base class assigns earlier in onCreate.
 */
package com.eldevia.mobile

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

import com.eldevia.mobile.common.data.model.TuneDetails
import com.eldevia.mobile.onboarding.di.BoostRegistrationDataLayerComponent
import com.eldevia.mobile.onboarding.di.BoostUseCaseComponent
import com.eldevia.mobile.sdk.SdkConfiguration

/**
 * BoostApp is the Application class for Boost.
 */
class BoostApp : EldeviaApp() {

    override fun setAppContext() {
        app = this
    }

    override fun addTenantSdkOptions(builder: SdkConfiguration.SdkConfigurationBuilder) {
        // Runs after the base defaults in buildAndStartSdk, so these settings are applied after
        // its allowAolAds(false).
        builder.showWhileRoaming(true)
                .allowAolAds(true)
    }

    // Exposes the Boost-typed component. Allows access to services etc that are in the
    // Boost-specific dependency graph. Components exposed from parent component can be consumed
    // directly
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * The as? cast returns null rather than throwing when the stored component is not the
         * Boost type, but reading the lateinit field still throws before onCreate has assigned it.
         */
        fun getBoostUseCaseComponent() = useCaseComponent as? BoostUseCaseComponent

        fun getBoostUserRegistrationComponent() = userRegistrationComponent as? BoostRegistrationDataLayerComponent
    }

    override fun initialiseRegistrationComponent() {
        val eldeviaBaseUrl = eldeviaBaseUrl()
        val tenantMobileKey = getString(R.string.http_tenant_mobile_key)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val telephonyManager: TelephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Reading the device ID throws SecurityException without the phone-state permission; the
        // IMEI then becomes null and TuneDetails carries only the Android ID.
        val imei = try { telephonyManager.deviceId } catch (e: SecurityException) { null }
        val tuneDetails = TuneDetails(androidId, imei)
        userRegistrationComponent =
                BoostRegistrationDataLayerComponent.Initialiser().init(app, sdk, eldeviaBaseUrl, tenantMobileKey, tuneDetails)
    }

    override fun initialiseUseCaseComponent() {
        val eldeviaBaseUrl = eldeviaBaseUrl()
        val demandServiceUrl = demandServiceUrl()
        val tenantMobileKey = getString(R.string.http_tenant_mobile_key)
        useCaseComponent = BoostUseCaseComponent.Initialiser()
                .init(eldeviaBaseUrl,
                        demandServiceUrl,
                        tenantMobileKey,
                        app,
                        sdk)
    }
}
