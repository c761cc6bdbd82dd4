/*
 * Supplies the MigrationService binding. It stores the module, the status repository provider, the
 * logger provider, and the provider of the Map<Integer, Migration> that Dagger assembles from the
 * @IntoMap methods. Each get() resolves all three and calls providesMigrationService.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesMigrationServiceFactory implements Factory<MigrationService> {
  private final MigrationsModule module;
  private final Provider<EntityRepository<MigrationStatusEntity>> statusRepositoryProvider;
  private final Provider<Logger> loggerProvider;
  /**
   * Getting this provider yields the whole keyed map at once, so each migration in it is obtained
   * when the service is built.
   */
  private final Provider<Map<Integer, Migration>> migrationsProvider;

  public MigrationsModule_ProvidesMigrationServiceFactory(MigrationsModule module, Provider<EntityRepository<MigrationStatusEntity>> statusRepositoryProvider, Provider<Logger> loggerProvider, Provider<Map<Integer, Migration>> migrationsProvider) {
    // Asserts run only with assertions enabled, so in normal runs a null provider surfaces later
    // in get().
    assert module != null;
    this.module = module;
    assert statusRepositoryProvider != null;
    this.statusRepositoryProvider = statusRepositoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert migrationsProvider != null;
    this.migrationsProvider = migrationsProvider;
  }

  @Override
  public MigrationService get() {
    // The module method already returns MigrationService, so no cast is needed. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(
      module.providesMigrationService(statusRepositoryProvider.get(), loggerProvider.get(), migrationsProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationService> create(MigrationsModule module, Provider<EntityRepository<MigrationStatusEntity>> statusRepositoryProvider, Provider<Logger> loggerProvider, Provider<Map<Integer, Migration>> migrationsProvider) {
    return new MigrationsModule_ProvidesMigrationServiceFactory(module, statusRepositoryProvider, loggerProvider, migrationsProvider);
  }
}
