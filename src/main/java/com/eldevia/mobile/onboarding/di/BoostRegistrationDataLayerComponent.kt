/*
 * Dagger component that assembles the registration data layer for the Boost variant from the
 * listed modules and exposes the injection methods inherited from RegistrationDataLayerComponent.
 * Initialiser.init is the entry point: it takes the app, the SDK instance, the base URL, the
 * tenant mobile key and tune details, and passes them into the modules whose constructors need
 * them. Modules with a public no-argument constructor can be left off the builder, because Dagger
 * creates them itself.
 */
package com.eldevia.mobile.onboarding.di

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.api.ExternalApiModule
import com.eldevia.mobile.api.device.DeviceApiModule
import com.eldevia.mobile.common.data.model.TuneDetails
import com.eldevia.mobile.common.di.AdSetupModule
import com.eldevia.mobile.common.di.AppKinesisModule
import com.eldevia.mobile.common.di.BoostDefaultRemoteConfigModule
import com.eldevia.mobile.common.di.DefaultMigrationModule
import com.eldevia.mobile.common.di.FeatureToggleModule
import com.eldevia.mobile.common.di.MigrationModule
import com.eldevia.mobile.common.di.OkHttpClientFactoryModule
import com.eldevia.mobile.common.di.PresentationHelperModule
import com.eldevia.mobile.common.di.SdkAdModule
import com.eldevia.mobile.common.di.SdkContextModule
import com.eldevia.mobile.common.di.SdkHealthModule
import com.eldevia.mobile.common.di.StorageServiceModule
import com.eldevia.mobile.common.di.TuneLoggingModule
import com.eldevia.mobile.common.di.UserIdModule
import com.eldevia.mobile.di.AppContextModule
import com.eldevia.mobile.diagnostics.di.BoostDiagnosticsModule
import com.eldevia.mobile.registered.di.BoostSupportModule
import com.eldevia.mobile.sdk.EldeviaSdk

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
        modules = arrayOf(
                AnalyticsModule::class,
                AppKinesisModule::class,
                RegistrationDataLayerModule::class,
                StorageServiceModule::class,
                AppContextModule::class,
                OkHttpClientFactoryModule::class,
                BoostRegistrationAdapterModule::class,
                SdkContextModule::class,
                AdSetupModule::class,
                SdkHealthModule::class,
                UserIdModule::class,
                ExternalApiModule::class,
                ApiModule::class,
                BoostDefaultRemoteConfigModule::class,
                UseCaseModule::class,
                TuneLoggingModule::class,
                SdkAdModule::class,
                DefaultMigrationModule::class,
                MigrationModule::class,
                BoostDiagnosticsModule::class,
                BoostSupportModule::class,
                AppKinesisModule::class,
                FeatureToggleModule::class,
                PresentationHelperModule::class
        )
)
/**
 * Extends RegistrationDataLayerComponent, so callers can keep the interface type while this
 * component supplies the bindings.
 */
interface BoostRegistrationDataLayerComponent : RegistrationDataLayerComponent {

    class Initialiser {

        /**
         * Each call builds a new graph with its own singletons; holding on to one returned
         * instance keeps shared objects such as the OkHttpClient from being duplicated.
         */
        fun init(app: EldeviaApp,
                 sdk: EldeviaSdk,
                 baseUrl: String,
                 tenantMobileKey: String,
                 tuneDetails: TuneDetails)
                : BoostRegistrationDataLayerComponent {

            // The same baseUrl feeds DeviceApiModule and ApiModule, and the same tenantMobileKey
            // feeds DeviceApiModule and OkHttpClientFactoryModule, so device, registration and
            // client-factory code share one URL and one key.
            return DaggerBoostRegistrationDataLayerComponent.builder()
                    .appContextModule(AppContextModule(app))
                    .sdkContextModule(SdkContextModule(sdk))
                    .deviceApiModule(DeviceApiModule(baseUrl, tenantMobileKey))
                    .apiModule(ApiModule(baseUrl))
                    .okHttpClientFactoryModule(OkHttpClientFactoryModule(tenantMobileKey))
                    .tuneLoggingModule(TuneLoggingModule(tuneDetails))
                    .build()
        }
    }
}
