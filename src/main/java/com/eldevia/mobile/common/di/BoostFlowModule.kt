/*
 * Builds one DefaultFlow and wraps it in BoostFlow, which becomes the Flow binding, while
 * DefaultFlow stays injectable by its own type and is the same instance the wrapper holds.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.BoostFlow
import com.eldevia.mobile.common.business.DefaultFlow
import com.eldevia.mobile.common.business.Flow
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class BoostFlowModule {
    @Singleton
    @Provides
    fun provideDefaultFlow(): DefaultFlow {
        return DefaultFlow()
    }

    @Singleton
    @Provides
    fun provideBoostFlow(defaultFlow: DefaultFlow): Flow {
        return BoostFlow(defaultFlow)
    }
}
