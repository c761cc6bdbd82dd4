/*
 * Provides three SDK-backed ad services under their concrete types: setup, target profile and
 * pause. Each takes the context and SDK, the setup and profile services also take the profile
 * generator, and only setup adds storage.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.AdTargetProfileGenerator
import com.eldevia.mobile.common.data.SdkAdPauseService
import com.eldevia.mobile.common.data.SdkAdSetupService
import com.eldevia.mobile.common.data.SdkAdTargetProfileService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.sdk.EldeviaSdk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class SdkAdModule {
    /**
     * This builds its own SdkAdSetupService, separate from the one AdSetupModule binds to
     * AdSetupService, so a component holding both modules gets two instances.
     */
    @Provides
    @Singleton
    fun provideSdkAdSetupModule(
        ctx: Context,
        storage: Storage,
        sdk: EldeviaSdk,
        adProfile: AdTargetProfileGenerator
    ): SdkAdSetupService {
        return SdkAdSetupService(ctx, sdk, storage, adProfile)
    }

    /**
     * Gets the same EldeviaSdk as every other binding, supplied through SdkContextModule.
     */
    @Provides
    @Singleton
    fun provideSdkAdStatusModule(
        ctx: Context,
        sdk: EldeviaSdk,
        adProfile: AdTargetProfileGenerator
    ): SdkAdTargetProfileService {
        return SdkAdTargetProfileService(ctx, sdk, adProfile)
    }

    @Provides
    @Singleton
    fun provideSdkAdPauseModule(
        ctx: Context,
        sdk: EldeviaSdk
    ): SdkAdPauseService {
        return SdkAdPauseService(ctx, sdk)
    }
}
