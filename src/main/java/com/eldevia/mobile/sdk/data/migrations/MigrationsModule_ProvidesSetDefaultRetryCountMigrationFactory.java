/*
 * Backs the key-2 Migration binding. The module and a plan repository provider are kept, and every
 * get() fetches the repository and forwards it to providesSetDefaultRetryCountMigration.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesSetDefaultRetryCountMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MigrationsModule_ProvidesSetDefaultRetryCountMigrationFactory(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider otherwise shows
    // up only when get() runs.
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // Returns the module's migration, or throws NullPointerException with the message below if the
    // module returned null.
    return (Migration) Preconditions.checkNotNull(
      module.providesSetDefaultRetryCountMigration(planRepositoryProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Migration> create(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MigrationsModule_ProvidesSetDefaultRetryCountMigrationFactory(module, planRepositoryProvider);
  }
}
