/*
 * Assembles the MigrationService singleton from a secure preferences wrapper and seven services
 * taken from other bindings: storage, ad setup, tenant migration, user API, device, user ID and
 * the app context.
 */
package com.eldevia.mobile.common.di

import android.content.Context
import com.eldevia.mobile.api.device.DeviceService
import com.eldevia.mobile.common.business.TenantMigrationService
import com.eldevia.mobile.common.data.AdSetupService
import com.eldevia.mobile.common.data.IUserIdService
import com.eldevia.mobile.common.data.Storage
import com.eldevia.mobile.common.data.migration.MigrationService
import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper
import com.eldevia.mobile.onboarding.data.IUserApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class MigrationModule {
    /**
     * The wrapper is scoped as well, so any other class injecting SecurePreferencesWrapper gets
     * the same instance MigrationService receives.
     */
    @Singleton
    @Provides
    fun provideSecurePreferencesWrapper(ctx: Context): SecurePreferencesWrapper {
        return SecurePreferencesWrapper(ctx)
    }

    @Singleton
    @Provides
    fun provideMigrationService(
        wrapper: SecurePreferencesWrapper,
        storage: Storage,
        adSetupService: AdSetupService,
        tenantMigrationService: TenantMigrationService,
        userApiService: IUserApiService,
        deviceService: DeviceService,
        ctx: Context,
        userIdService: IUserIdService
    ): MigrationService {
        // Arguments are passed in parameter order; Dagger fails at compile time if any of these
        // eight types lacks a binding in the component.
        return MigrationService(
            wrapper,
            storage,
            adSetupService,
            tenantMigrationService,
            userApiService,
            deviceService,
            ctx,
            userIdService
        )
    }
}
