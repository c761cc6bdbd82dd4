/*
 * Supplies the key-6 Migration binding. It holds the module and a plan repository provider, and
 * each get() resolves that provider and passes the repository to
 * providesMediaLoadTimeoutMigration.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesMediaLoadTimeoutMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MigrationsModule_ProvidesMediaLoadTimeoutMigrationFactory(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return (Migration) Preconditions.checkNotNull(
      module.providesMediaLoadTimeoutMigration(planRepositoryProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Migration> create(MigrationsModule module, Provider<EntityRepository<Plan>> planRepositoryProvider) {
    return new MigrationsModule_ProvidesMediaLoadTimeoutMigrationFactory(module, planRepositoryProvider);
  }
}
