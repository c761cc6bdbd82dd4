/*
 * Provides an SdkHealthService singleton built from the context and the SDK; UserIdModule takes it
 * to build the user ID service.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.common.data.SdkHealthService
import com.eldevia.mobile.sdk.EldeviaSdk
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SdkHealthModule {
    @Provides
    @Singleton
    fun provideSdkHealthService(
        ctx: Context,
        sdk: EldeviaSdk
    ): SdkHealthService {
        return SdkHealthService(ctx, sdk)
    }
}
