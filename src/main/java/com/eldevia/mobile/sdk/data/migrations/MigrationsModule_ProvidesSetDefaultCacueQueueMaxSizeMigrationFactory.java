/*
 * Supplies the key-4 Migration. It holds the module and a plan repository provider, and each get()
 * resolves the repository and passes it to providesSetDefaultCacueQueueMaxSizeMigration.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesSetDefaultCacueQueueMaxSizeMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MigrationsModule_ProvidesSetDefaultCacueQueueMaxSizeMigrationFactory(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // inside get().
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // The module result goes through checkNotNull, which throws NullPointerException with this
    // message when it is null.
    return (Migration) Preconditions.checkNotNull(
      module.providesSetDefaultCacueQueueMaxSizeMigration(planRepositoryProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Migration> create(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MigrationsModule_ProvidesSetDefaultCacueQueueMaxSizeMigrationFactory(module, planRepositoryProvider);
  }
}
