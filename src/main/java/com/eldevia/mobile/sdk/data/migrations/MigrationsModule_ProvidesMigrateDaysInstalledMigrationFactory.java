/*
 * Builds the key-3 Migration. It keeps the module plus providers for the activation repository,
 * the plan repository and the context. Each get() calls providesMigrateDaysInstalledMigration with
 * one value from each provider, in that order.
 */
package com.eldevia.mobile.sdk.data.migrations;

import android.content.Context;

import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationsModule_ProvidesMigrateDaysInstalledMigrationFactory implements Factory<Migration> {
  private final MigrationsModule module;
  /**
   * Provider of the repository the module binds under the name activationRepository.
   */
  private final Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<Context> contextProvider;

  public MigrationsModule_ProvidesMigrateDaysInstalledMigrationFactory(MigrationsModule module, Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<Context> contextProvider) {
    // The asserts guard against null providers only when assertions are enabled; otherwise nulls
    // are stored silently.
    assert module != null;
    this.module = module;
    assert activationRepositoryProvider != null;
    this.activationRepositoryProvider = activationRepositoryProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Migration get() {
    // Arguments are resolved left to right: activation repository, plan repository, then context.
    // The two repositories differ only by type argument. A null result from the module method
    // throws NullPointerException.
    return (Migration) Preconditions.checkNotNull(
      module.providesMigrateDaysInstalledMigration(activationRepositoryProvider.get(), planRepositoryProvider.get(), contextProvider.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the four providers; none of them is queried until get() runs.
   */
  public static Factory<Migration> create(MigrationsModule module, Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider, Provider<EntityRepository<Plan>> planRepositoryProvider, Provider<Context> contextProvider) {
    return new MigrationsModule_ProvidesMigrateDaysInstalledMigrationFactory(module, activationRepositoryProvider, planRepositoryProvider, contextProvider);
  }
}
