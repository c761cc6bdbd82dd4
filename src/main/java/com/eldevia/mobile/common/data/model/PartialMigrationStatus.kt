/*
 * Sealed two-way outcome: success, or failure carrying an optional error message.
 */
package com.eldevia.mobile.common.data.model

sealed class PartialMigrationStatus {

    class Success : PartialMigrationStatus()

    class Failed(val error: String? = null) : PartialMigrationStatus()

}
