/*
 * Factory for the adStatusRepository binding: get() takes the current Gson and Context from the
 * stored providers and hands them to provideAdStatusRepository, so each call yields a newly
 * constructed repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdStatusRepositoryFactory implements Factory<EntityRepository<AdStatusEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * Arguments are only null-checked when JVM assertions are on.
   */
  public RepositoryModule_ProvideAdStatusRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<AdStatusEntity> get() {
    // checkNotNull rejects a null module result with a NullPointerException and this message,
    // keeping the binding non-null.
    return Preconditions.checkNotNull(
        module.provideAdStatusRepository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same three arguments.
   */
  public static Factory<EntityRepository<AdStatusEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAdStatusRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
