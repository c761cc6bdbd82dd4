/*
 * Binds the AdSetupService interface to an SdkAdSetupService built from the app context, storage,
 * SDK and ad target profile generator, created once per component through the singleton scope.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.AdSetupService
import com.eldevia.mobile.common.data.AdTargetProfileGenerator
import com.eldevia.mobile.common.data.SdkAdSetupService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.sdk.EldeviaSdk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class AdSetupModule {
    @Provides
    @Singleton
    fun provideAdSetupModule(
        ctx: Context,
        storage: Storage,
        sdk: EldeviaSdk,
        adProfile: AdTargetProfileGenerator
    ): AdSetupService {
        // The constructor order differs from the parameter list: the SDK comes before storage.
        return SdkAdSetupService(ctx, sdk, storage, adProfile)
    }
}
