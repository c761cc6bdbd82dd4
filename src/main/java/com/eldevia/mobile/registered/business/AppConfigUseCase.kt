/*
 * Fetches the app configuration from the device service using the stored auth token, the current
 * app version and a fixed version string. Each emitted config is cached in the companion's
 * appConfig so that it can be read synchronously. shouldShowUpgradeInAppWalkThru reads that cache,
 * so it reports the default AppConfig(false) until getViewModel has emitted.
 */
package com.eldevia.mobile.registered.business

import android.content.Context
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.business.UseCase
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.registered.data.model.AppConfig
import io.reactivex.Observable
import javax.inject.Inject

class AppConfigUseCase : UseCase<AppConfig> {

    @Inject
    lateinit var eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig
    @Inject
    lateinit var deviceService: DeviceService
    @Inject
    lateinit var storage: Storage
    @Inject
    lateinit var context: Context

    override fun getViewModel(): Observable<AppConfig> {
        return deviceService.getAppConfig(storage.authToken, getCurrentAppVersion(), "37.1.0-2631")
            .doOnNext { appConfig ->
                AppConfigUseCase.appConfig = appConfig
            }
    }

    fun shouldShowUpgradeInAppWalkThru(): Boolean {
        // Once this version is stored, later getCurrentAppVersion calls send it instead of the
        // install-time fallback.
        storage.currentAppVersion = "37.1.0-2631"
        return appConfig.showUpgradeInAppWalkThru
    }

    private fun getCurrentAppVersion(): String {
        // A non-blank stored version wins. Otherwise the install times decide, and a fresh install
        // with no stored version sends an empty string.
        return if (!storage.currentAppVersion.isBlank()) storage.currentAppVersion else {
            // An app updated since install without a stored version reports "-1"
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo.firstInstallTime != packageInfo.lastUpdateTime) "-1" else ""
        }
    }

    companion object {
        /**
         * Shared across all instances and overwritten on every emission.
         */
        var appConfig: AppConfig = AppConfig(false)
    }

}
