/*
 * Binds the FeatureToggle interface to a DefaultFeatureToggle that needs no dependencies and is
 * kept as one instance per component.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.DefaultFeatureToggle
import com.eldevia.mobile.common.business.FeatureToggle
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class FeatureToggleModule {
    @Singleton
    @Provides
    fun provideFeatureToggle(): FeatureToggle {
        return DefaultFeatureToggle()
    }
}
