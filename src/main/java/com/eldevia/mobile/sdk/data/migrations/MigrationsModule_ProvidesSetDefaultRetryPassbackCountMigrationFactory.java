/*
 * Backs the key-5 Migration binding. It stores the module and a plan repository provider, and each
 * get() resolves the repository and calls providesSetDefaultRetryPassbackCountMigration with it.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesSetDefaultRetryPassbackCountMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MigrationsModule_ProvidesSetDefaultRetryPassbackCountMigrationFactory(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // Null checks here apply only with assertions enabled; without them a null provider fails
    // later, inside get().
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // checkNotNull rejects a null module result by throwing NullPointerException with the given
    // message.
    return (Migration) Preconditions.checkNotNull(
      module.providesSetDefaultRetryPassbackCountMigration(planRepositoryProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Migration> create(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MigrationsModule_ProvidesSetDefaultRetryPassbackCountMigrationFactory(module, planRepositoryProvider);
  }
}
