/*
 * Sealed outcome of a migration: success, not migrated, or migrated with an optional error text.
 */
package com.eldevia.mobile.common.data.model

sealed class MigrationStatus {

    class Success : MigrationStatus()

    class NotMigrated : MigrationStatus()

    class MigratedWithError(val error: String? = null) : MigrationStatus()

}
