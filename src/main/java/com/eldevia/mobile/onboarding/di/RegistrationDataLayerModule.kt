/*
 * Supplies the application's single RegistrationDataLayer by passing seven dependencies, resolved
 * from the graph, straight to its constructor in the constructor's parameter order. Each argument
 * needs a binding in the component this module is installed in, or the graph fails to build.
 */
package com.eldevia.mobile.onboarding.di

import android.content.Context

import com.eldevia.mobile.common.data.AdSetupService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.onboarding.data.Activation
import com.eldevia.mobile.onboarding.data.Registration
import com.eldevia.mobile.onboarding.data.RegistrationDataLayer
import com.eldevia.mobile.onboarding.data.TenantRegistrationAdapter
import com.eldevia.mobile.registered.data.ProgressApi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Singleton
class RegistrationDataLayerModule {

    /**
     * Scoped as a singleton, so every injection point in the component shares one
     * RegistrationDataLayer and whatever state it holds.
     */
    @Provides
    @Singleton
    fun provideRegistrationDataLayer(
        context: Context,
        storage: Storage,
        registration: Registration,
        activation: Activation,
        progress: ProgressApi,
        adSetupService: AdSetupService,
        tenantAdapter: TenantRegistrationAdapter
    ): RegistrationDataLayer =
        RegistrationDataLayer(
            context,
            storage,
            registration,
            activation,
            progress,
            adSetupService,
            tenantAdapter
        )
}
