/*
 * Supplies BoostDefaultRemoteConfig as the DefaultRemoteConfig; Dagger rejects a component that
 * also installs DefaultDefaultRemoteConfigModule, since both bind that type.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.BoostDefaultRemoteConfig
import com.eldevia.mobile.common.business.DefaultRemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class BoostDefaultRemoteConfigModule {
    @Provides
    @Singleton
    fun provideDefaultRemoteConfig(): DefaultRemoteConfig {
        return BoostDefaultRemoteConfig()
    }
}
