/*
 * Supplies an EntityRepository for Plan on demand: the module's provider method receives a Gson
 * and a Context taken from the two providers at each get() call. The factory holds nothing beyond
 * the module and the providers, so it never reuses a repository instance by itself.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.Plan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePlanRepositoryFactory
    implements Factory<EntityRepository<Plan>> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePlanRepositoryFactory(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<Plan> get() {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null dependency.
    return Preconditions.checkNotNull(
        module.providePlanRepository(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<EntityRepository<Plan>> create(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePlanRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
