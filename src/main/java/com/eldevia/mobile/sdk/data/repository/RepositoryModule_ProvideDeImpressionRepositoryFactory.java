/*
 * Factory for the deImpressionRepository binding: get() takes Gson and Context from the stored
 * providers and calls provideDeImpressionRepository, which builds a new
 * DeImpressionBeaconRepository on each call because this class keeps no result.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeImpressionRepositoryFactory implements Factory<EntityRepository<DeImpressionBeaconEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * These asserts apply only when the JVM has assertions enabled; with them off, a null provider
   * fails at the first get().
   */
  public RepositoryModule_ProvideDeImpressionRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<DeImpressionBeaconEntity> get() {
    // A null return from the module method is rejected with a NullPointerException using this
    // message.
    return Preconditions.checkNotNull(
        module.provideDeImpressionRepository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<DeImpressionBeaconEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideDeImpressionRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
