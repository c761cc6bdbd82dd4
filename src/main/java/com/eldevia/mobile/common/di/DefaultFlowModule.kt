/*
 * Binds Flow straight to a new DefaultFlow with no wrapper; unlike BoostFlowModule, DefaultFlow is
 * not injectable by its own type here.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.DefaultFlow
import com.eldevia.mobile.common.business.Flow
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class DefaultFlowModule {
    @Provides
    @Singleton
    fun provideDefaultFlow(): Flow {
        return DefaultFlow()
    }
}
