/*
 * Binds DefaultRemoteConfig to DefaultDefaultRemoteConfig; this is the alternative to
 * BoostDefaultRemoteConfigModule, and only one may be in a component.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.DefaultDefaultRemoteConfig
import com.eldevia.mobile.common.business.DefaultRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class DefaultDefaultRemoteConfigModule {
    @Provides
    @Singleton
    fun provideDefaultDefaultRemoteConfig(): DefaultRemoteConfig {
        return DefaultDefaultRemoteConfig()
    }
}
