/*
 * Dagger MembersInjector for DataMigrationUseCase. It keeps providers for the migration service
 * and the secure preferences wrapper. On each injectMembers call, it reads both providers and
 * stores the results in the instance's fields. The fields are written directly, so
 * DataMigrationUseCase must keep them non-private and non-final.
 */
package com.eldevia.mobile.common.business;

import com.eldevia.mobile.common.data.migration.MigrationService;
import com.eldevia.mobile.common.data.migration.SecurePreferencesWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the migration service and the legacy secure preferences of an existing DataMigrationUseCase.
 */
public final class DataMigrationUseCase_MembersInjector implements MembersInjector<DataMigrationUseCase> {
  private final Provider<MigrationService> migrationServiceProvider;

  private final Provider<SecurePreferencesWrapper> securePrefWrapperProvider;

  public DataMigrationUseCase_MembersInjector(
      Provider<MigrationService> migrationServiceProvider,
      Provider<SecurePreferencesWrapper> securePrefWrapperProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
    this.securePrefWrapperProvider = securePrefWrapperProvider;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static MembersInjector<DataMigrationUseCase> create(
      Provider<MigrationService> migrationServiceProvider,
      Provider<SecurePreferencesWrapper> securePrefWrapperProvider) {
    return new DataMigrationUseCase_MembersInjector(migrationServiceProvider, securePrefWrapperProvider);
  }

  @Override
  public void injectMembers(DataMigrationUseCase instance) {
    // Null is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The migration service is set first. If the second provider throws, the service stays set and
    // securePrefWrapper is left untouched.
    instance.migrationService = migrationServiceProvider.get();
    instance.securePrefWrapper = securePrefWrapperProvider.get();
  }
}
