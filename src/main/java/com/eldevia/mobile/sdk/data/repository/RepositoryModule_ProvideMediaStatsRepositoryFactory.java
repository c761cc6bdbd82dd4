/*
 * Supplies an EntityRepository for MediaStats by passing a Gson and a Context from their providers
 * to the module's provider method. The module and both providers are fixed at construction. Each
 * get() call asks them again, and a null result is turned into an exception instead of being
 * handed on.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.MediaStats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMediaStatsRepositoryFactory
    implements Factory<EntityRepository<MediaStats>> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideMediaStatsRepositoryFactory(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument surfaces
    // later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<MediaStats> get() {
    // If the module returns null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMediaStatsRepository(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<MediaStats>> create(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideMediaStatsRepositoryFactory(
        module, gsonProvider, contextProvider);
  }
}
