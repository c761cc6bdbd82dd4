package com.eldevia.mobile.common.business

/**
 * A tenant's own data migration, run by MigrationService after the legacy data has moved.
 */
interface TenantMigrationService {

    /**
     * Returns true when the tenant's data migrated (or had nothing to migrate).
     */
    fun migrate(): Boolean
}
