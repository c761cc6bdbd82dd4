/*
 * Dagger module binding the TenantRegistrationAdapter interface to BoostRegistrationAdapter, so
 * code asking for the interface receives this implementation, once per component.
 */
package com.eldevia.mobile.onboarding.di

import com.eldevia.mobile.onboarding.data.BoostRegistrationAdapter
import com.eldevia.mobile.onboarding.data.TenantRegistrationAdapter

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Singleton
class BoostRegistrationAdapterModule {

    @Provides
    @Singleton
    fun provideBoostRegistrationAdapter(): TenantRegistrationAdapter {
        return BoostRegistrationAdapter()
    }

}
