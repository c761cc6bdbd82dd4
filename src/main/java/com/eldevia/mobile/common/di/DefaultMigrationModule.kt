/*
 * Binds TenantMigrationService to a DefaultMigrationService singleton, which MigrationModule's
 * provider receives as its tenant migration dependency.
 */
package com.eldevia.mobile.common.di

import com.eldevia.mobile.common.business.DefaultMigrationService
import com.eldevia.mobile.common.business.TenantMigrationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@Singleton
class DefaultMigrationModule {
    @Singleton
    @Provides
    fun providesDefaultMigrationService(): TenantMigrationService {
        return DefaultMigrationService()
    }
}
