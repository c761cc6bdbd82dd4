/*
 * Factory for the configurationRepository binding, keeping the module and the Gson and Context
 * providers. Each get() reads the providers and calls provideConfigurationRepository, which builds
 * a new ConfigurationEntityRepository every time because nothing is cached here.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigurationRepositoryFactory implements Factory<EntityRepository<Configuration>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * Null arguments are caught here only when assertions are enabled; otherwise the failure moves
   * to get().
   */
  public RepositoryModule_ProvideConfigurationRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<Configuration> get() {
    // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideConfigurationRepository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<Configuration>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideConfigurationRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
