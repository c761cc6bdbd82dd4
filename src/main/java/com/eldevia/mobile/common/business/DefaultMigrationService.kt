/*
 * Reports a successful migration without doing any work.
 */
package com.eldevia.mobile.common.business

class DefaultMigrationService : TenantMigrationService {
    override fun migrate(): Boolean {
        return true
    }
}
