/*
 * Wraps a single MigrationStatus as the data migration use case's view model.
 */
package com.eldevia.mobile.common.business

import com.eldevia.mobile.common.data.model.MigrationStatus

data class DataMigrationViewModel(val migrationStatus: MigrationStatus)
