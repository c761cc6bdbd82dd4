/*
 * Supplies an EntityRepository for AdTargetEntity through the module's provideUserRepository
 * method. On each get() call it feeds that method the Gson and Context taken from the providers.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory
    implements Factory<EntityRepository<AdTargetEntity>> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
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

  /**
   * The result is checked for null before returning. A null from the module raises a
   * NullPointerException instead of injecting nothing.
   */
  @Override
  public EntityRepository<AdTargetEntity> get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on every call, so callers that need one shared factory must keep the
   * returned object.
   */
  public static Factory<EntityRepository<AdTargetEntity>> create(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
