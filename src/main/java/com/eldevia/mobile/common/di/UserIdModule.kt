/*
 * Binds IUserIdService to UserIdService, which combines the analytics storage with the SDK health
 * service from SdkHealthModule.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.data.AnalyticsStorage
import com.eldevia.mobile.common.data.IUserIdService
import com.eldevia.mobile.common.data.SdkHealthService
import com.eldevia.mobile.common.data.UserIdService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserIdModule {
    @Provides
    @Singleton
    fun provideUserIdService(
        sdkHealthService: SdkHealthService,
        analyticsStorage: AnalyticsStorage
    ): IUserIdService {
        // The constructor order is reversed from the parameter list: storage first, then the
        // health service.
        return UserIdService(analyticsStorage, sdkHealthService)
    }
}
