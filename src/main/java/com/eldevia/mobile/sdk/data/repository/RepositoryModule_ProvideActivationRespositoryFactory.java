/*
 * Dagger Factory for the activation repository binding, keeping the module and the Gson and
 * Context providers. Each get() pulls current values from both providers and calls
 * provideActivationRespository. Nothing is cached here, so each get() builds a new repository.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideActivationRespositoryFactory implements Factory<EntityRepository<ActivationEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideActivationRespositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null argument surfaces later
    // as an exception in get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<ActivationEntity> get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module ever
    // returns null.
    return Preconditions.checkNotNull(
        module.provideActivationRespository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<ActivationEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideActivationRespositoryFactory(module, gsonProvider, contextProvider);
  }
}
