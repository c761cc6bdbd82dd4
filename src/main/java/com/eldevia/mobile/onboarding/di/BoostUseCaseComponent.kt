/*
 * Dagger component for the Boost variant's use cases, adding injection into the upgrade
 * walkthrough activity and the history and overview fragments on top of what UseCaseComponent
 * declares. Initialiser.init builds it from two URLs, the tenant mobile key, the app and the SDK,
 * and returns it typed as the base interface.
 */
package com.eldevia.mobile.onboarding.di

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.api.demandpartnerservice.DemandPartnerServiceApiModule
import com.eldevia.mobile.api.device.DeviceApiModule
import com.eldevia.mobile.common.di.AppKinesisModule
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule
import com.eldevia.mobile.common.di.BoostFlowModule
import com.eldevia.mobile.common.di.BoostUseCaseModule
import com.eldevia.mobile.common.di.PointsProgressLabelFormatterModule
import com.eldevia.mobile.common.di.PresentationHelperModule
import com.eldevia.mobile.common.di.SdkContextModule
import com.eldevia.mobile.common.di.StorageServiceModule
import com.eldevia.mobile.di.AppContextModule
import com.eldevia.mobile.notifications.handler.PushNotificationHandlerModule
import com.eldevia.mobile.onboarding.presentation.BoostUpgradeWalkthroughActivity
import com.eldevia.mobile.registered.presentation.BoostHistoryFragment
import com.eldevia.mobile.registered.presentation.BoostOverviewFragment
import com.eldevia.mobile.sdk.EldeviaSdk

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = arrayOf(
                AnalyticsModule::class,
                AppKinesisModule::class,
                UseCaseModule::class,
                DeviceApiModule::class,
                StorageServiceModule::class,
                BoostFlowModule::class,
                DemandPartnerServiceApiModule::class,
                AppContextModule::class,
                PointsProgressLabelFormatterModule::class,
                BoostUseCaseModule::class,
                SdkContextModule::class,
                PresentationHelperModule::class,
                PushNotificationHandlerModule::class,
                BoostDefaultRemoteConfigModule::class
        )
)
interface BoostUseCaseComponent : UseCaseComponent {

    fun injectInto(activity: BoostUpgradeWalkthroughActivity)

    fun injectInto(fragment: BoostHistoryFragment)

    fun injectInto(fragment: BoostOverviewFragment)

    class Initialiser {

        // The return type is UseCaseComponent, so the three Boost-only injectInto methods are
        // reachable only by holding or casting the result as BoostUseCaseComponent.
        fun init(baseUrl: String,
                 demandServiceUrl: String,
                 tenantMobileKey: String,
                 app: EldeviaApp,
                 sdk: EldeviaSdk): UseCaseComponent {

            // tenantMobileKey goes to both DeviceApiModule and DemandPartnerServiceApiModule,
            // baseUrl reaches only DeviceApiModule, and demandServiceUrl only the demand partner
            // module; the other listed modules are created by Dagger.
            return DaggerBoostUseCaseComponent.builder()
                    .sdkContextModule(SdkContextModule(sdk))
                    .deviceApiModule(DeviceApiModule(baseUrl, tenantMobileKey))
                    .demandPartnerServiceApiModule(
                            DemandPartnerServiceApiModule(demandServiceUrl, tenantMobileKey))
                    .appContextModule(AppContextModule(app))
                    .build()
        }
    }
}
