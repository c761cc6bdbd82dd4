/*
 * Factory for the auth-token repository binding, storing the module and the Gson and Context
 * providers. Every get() resolves both providers again and calls provideAuthTokenRepository, which
 * returns a new repository per call.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthTokenRepositoryFactory implements Factory<EntityRepository<AuthTokenEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * With assertions disabled these checks are skipped, and a null argument would only fail when
   * get() dereferences it.
   */
  public RepositoryModule_ProvideAuthTokenRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<AuthTokenEntity> get() {
    // Throws NullPointerException with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideAuthTokenRepository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<EntityRepository<AuthTokenEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAuthTokenRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
