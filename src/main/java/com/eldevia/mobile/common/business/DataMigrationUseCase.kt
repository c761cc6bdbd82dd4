/*
 * Gives callers a use case over MigrationService. The migration and version checks and the
 * migration actions are forwarded to the injected service, while getViewModel emits a fixed
 * starting state.
 */
package com.eldevia.mobile.common.business

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.data.migration.MigrationService
import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper
import com.eldevia.mobile.common.data.model.MigrationStatus
import io.reactivex.Observable
import javax.inject.Inject

class DataMigrationUseCase : UseCase<DataMigrationViewModel> {

    @Inject
    lateinit var migrationService: MigrationService

    @Inject
    lateinit var securePrefWrapper: SecurePreferencesWrapper

    /**
     * Injection runs during construction, so the lateinit services are set before any method can
     * be called.
     */
    init {
        EldeviaApp.userRegistrationComponent.injectInto(this)
    }

    override fun getViewModel(): Observable<DataMigrationViewModel> {
        // Emits one NotMigrated view model and completes, without consulting migrationService.
        return Observable.just(DataMigrationViewModel(MigrationStatus.NotMigrated()))
    }

    fun isMigrationRequired(): Boolean {
        return migrationService.isMigrationRequired()
    }

    fun migrateIfAble(): Observable<MigrationStatus> {
        return migrationService.migrateIfAble()
    }

    fun migrateAppVersion() {
        migrationService.migrateAppVersion()
    }

    fun isVersionUpgradeRequired(): Boolean {
        return migrationService.isVersionUpgradeRequired()
    }
}
