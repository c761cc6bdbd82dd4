/*
 * Tells Dagger how to build the business-logic use cases and a few services that screens and
 * receivers inject. Most providers take no arguments and just construct the object. The rest pull
 * dependencies from the graph, including bindings from the included ExternalApiModule, which comes
 * along wherever this module is installed. Methods marked @Singleton yield one shared instance per
 * component, while unscoped ones build a new object for every injection. Several use cases are
 * built empty and then filled through property setters inside apply, and three of them take their
 * device service from the shared UpdateUserApiUseCase.
 */
package com.eldevia.mobile.onboarding.di

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peanutlabs.plsdk.PeanutLabsManager
import com.eldevia.mobile.api.ExternalApiModule
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.api.device.IDemandPartnerService
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.business.DataMigrationUseCase
import com.eldevia.mobile.common.business.DefaultRemoteConfig
import com.eldevia.mobile.common.business.TimeCheckerUseCase
import com.eldevia.mobile.common.business.TuneLoggingUseCase
import com.eldevia.mobile.common.business.EldeviaFirebaseRemoteConfig
import com.eldevia.mobile.common.business.UserIdUseCase
import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.EarnWallPointsStorage
import com.eldevia.mobile.common.data.PeanutLabsStorage
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase
import com.eldevia.mobile.onboarding.business.FacebookUseCase
import com.eldevia.mobile.onboarding.business.InterestsUseCase
import com.eldevia.mobile.onboarding.business.PromoCodeUseCase
import com.eldevia.mobile.onboarding.business.RegistrationUseCase
import com.eldevia.mobile.onboarding.business.SignupUseCase
import com.eldevia.mobile.registered.business.AdPauseUseCase
import com.eldevia.mobile.registered.business.AppConfigUseCase
import com.eldevia.mobile.registered.business.EarnwallUseCase
import com.eldevia.mobile.registered.business.OfferDetailUrlProcessor
import com.eldevia.mobile.registered.business.OffersWallUseCase
import com.eldevia.mobile.registered.business.ProfileEditUseCase
import com.eldevia.mobile.registered.business.ProfileUseCase
import com.eldevia.mobile.registered.business.ProgressUseCase
import com.eldevia.mobile.registered.business.ProgressUseCaseV2
import com.eldevia.mobile.registered.business.RewardCyclesUseCase
import com.eldevia.mobile.registered.business.StatusUseCase
import com.eldevia.mobile.registered.business.UpdateUserApiUseCase
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallListenerFactory
import com.eldevia.mobile.sdk.EldeviaSdk

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module(
    includes = [
        (ExternalApiModule::class)
    ]
)
class UseCaseModule {

    @Provides
    @Singleton
    fun provideDataMigrationUseCase(): DataMigrationUseCase {
        return DataMigrationUseCase()
    }

    /**
     * No scope, so each injected field or parameter gets its own TuneLoggingUseCase, and any state
     * it keeps is not shared.
     */
    @Provides
    fun provideTuneLoggingUseCase(): TuneLoggingUseCase {
        return TuneLoggingUseCase()
    }

    @Provides
    @Singleton
    fun provideDiagnosticsUseCase(): DiagnosticsUseCase {
        return DiagnosticsUseCase()
    }

    @Provides
    @Singleton
    fun provideEldeviaFirebaseRemoteConfig(
        context: Context,
        eldeviaSdk: EldeviaSdk,
        defaultRemoteConfig: DefaultRemoteConfig
    ): EldeviaFirebaseRemoteConfig {
        // FirebaseRemoteConfig.getInstance() returns the instance for the default Firebase app, so
        // Firebase must be initialised before this provider first runs. The A/B testing service is
        // read from the already-provided SDK object.
        return EldeviaFirebaseRemoteConfig(
            context,
            eldeviaSdk.abTestingService,
            FirebaseRemoteConfig.getInstance(),
            defaultRemoteConfig
        )
    }

    @Provides
    @Singleton
    fun provideOffersWall(): OffersWallUseCase = OffersWallUseCase()

    @Provides
    @Singleton
    fun providesPeanutLabsService(
        peanutLabsStorage: PeanutLabsStorage,
        demandPartnerService: IDemandPartnerService,
        peanutLabsManager: PeanutLabsManager
    ): PeanutLabsService {
        // Built once; the PeanutLabsManager comes from another binding in the graph rather than
        // being created here.
        return PeanutLabsService(
            peanutLabsStorage,
            demandPartnerService,
            peanutLabsManager
        )
    }

    @Provides
    fun provideSignupUseCase(): SignupUseCase {
        return SignupUseCase()
    }

    @Provides
    fun provideInterestsUseCase(): InterestsUseCase {
        return InterestsUseCase()
    }

    /**
     * Dagger keys this binding on the RegistrationUseCase return type, not on the method name.
     */
    @Provides
    @Singleton
    fun provideEnterPhoneUseCase(): RegistrationUseCase = RegistrationUseCase()

    @Provides
    @Singleton
    @Inject
    fun providePromoCodeUseCase(
        deviceService: DeviceService,
        storage: Storage
    ): PromoCodeUseCase {
        return PromoCodeUseCase(
            deviceService, storage
        )
    }

    @Provides
    @Singleton
    fun provideFacebookUseCase(): FacebookUseCase = FacebookUseCase()

    @Provides
    @Singleton
    fun provideApptentiveUseCase(context: Context): ApptentiveUseCase {
        return ApptentiveUseCase(context)
    }

    @Provides
    @Singleton
    fun provideTimeCheckerUseCase(): TimeCheckerUseCase {
        return TimeCheckerUseCase()
    }

    @Provides
    @Singleton
    fun provideUserIdUseCase(): UserIdUseCase {
        return UserIdUseCase()
    }

    @Provides
    fun provideStatusUseCase(): StatusUseCase {
        return StatusUseCase()
    }

    @Provides
    fun provideProfileUseCase(): ProfileUseCase {
        return ProfileUseCase()
    }

    @Provides
    fun provideEditProfileUseCase(): ProfileEditUseCase {
        return ProfileEditUseCase()
    }

    /**
     * The return type is inferred as AdPauseUseCase, which becomes the binding key. It is
     * unscoped, so each injection gets a fresh instance.
     */
    @Provides
    fun provideAdPauseUseCase() = AdPauseUseCase()

    @Provides
    @Singleton
    fun provideUpdateUserApiUseCase(): UpdateUserApiUseCase {
        return UpdateUserApiUseCase()
    }

    @Provides
    @Singleton
    fun provideOverviewUseCase(): ProgressUseCase {
        return ProgressUseCase()
    }

    @Provides
    @Singleton
    @Inject
    fun provideProgressUseCaseV2(
        storage: Storage,
        deviceService: UpdateUserApiUseCase
    ): ProgressUseCaseV2 {
        // The parameter named deviceService is the singleton UpdateUserApiUseCase. Its
        // deviceService property is read once here and the result is stored in the new use case,
        // so a later reassignment of UpdateUserApiUseCase.deviceService does not reach
        // ProgressUseCaseV2.
        return ProgressUseCaseV2().apply {
            this.storage = storage
            this.deviceService = deviceService.deviceService
        }
    }

    @Provides
    @Singleton
    @Inject
    fun provideEarnwallUseCase(
        deviceService: DeviceService,
        storage: Storage,
        earnWallPointsStorage: EarnWallPointsStorage
    ): EarnwallUseCase {
        // Unlike the other setter-built use cases, this one receives DeviceService directly from
        // the graph rather than through UpdateUserApiUseCase. All three properties are set before
        // the object is returned, so injected consumers see them already assigned.
        return EarnwallUseCase().apply {
            this.deviceService = deviceService
            this.storage = storage
            this.earnWallPointsStorage = earnWallPointsStorage
        }
    }

    @Provides
    @Singleton
    @Inject
    fun provideAppConfigUseCase(
        storage: Storage,
        deviceService: UpdateUserApiUseCase,
        eldeviaFirebaseRemoteConfig: EldeviaFirebaseRemoteConfig,
        context: Context
    ): AppConfigUseCase {
        // Follows the same pattern as ProgressUseCaseV2, with the device service read from
        // UpdateUserApiUseCase at creation time. Because this is a singleton, the Context it
        // receives is held for the life of the component.
        return AppConfigUseCase().apply {
            this.storage = storage
            this.deviceService = deviceService.deviceService
            this.eldeviaFirebaseRemoteConfig = eldeviaFirebaseRemoteConfig
            this.context = context
        }
    }

    @Provides
    @Singleton
    fun provideOfferDetailUrlProcessor(): OfferDetailUrlProcessor {
        return OfferDetailUrlProcessor()
    }

    @Provides
    @Singleton
    fun provideEarnWallListenerFactory(
        analytics: Analytics,
        analyticsStorage: AnalyticsStorage,
        peanutLabsService: PeanutLabsService
    ): EarnWallListenerFactory {
        // Receives the singleton PeanutLabsService, so listeners built by the factory share it
        // with every other place that injects the service.
        return EarnWallListenerFactory(
            analytics,
            analyticsStorage,
            peanutLabsService
        )
    }

    @Provides
    @Singleton
    @Inject
    fun provideRewardCyclesUseCase(
        storage: Storage,
        deviceService: UpdateUserApiUseCase
    ): RewardCyclesUseCase {
        // Built like ProgressUseCaseV2, with the device service read from UpdateUserApiUseCase at
        // the moment this singleton is first requested.
        return RewardCyclesUseCase().apply {
            this.storage = storage
            this.deviceService = deviceService.deviceService
        }
    }
}
