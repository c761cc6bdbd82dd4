/*
 * Factory backing the adFrequencyPreferenceRepository binding, holding the module and the Gson and
 * Context providers. get() reads both providers and passes their values to
 * provideAdFrequencyPreferenceRepository, which constructs a new repository each time because no
 * result is kept here.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAdFrequencyPreferenceRepositoryFactory implements Factory<EntityRepository<AdFrequencyPreferenceEntity>> {
  private final RepositoryModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Context> contextProvider;

  /**
   * Assertions are checked only when enabled in the JVM, so without them a null module or provider
   * is stored and fails on the first get().
   */
  public RepositoryModule_ProvideAdFrequencyPreferenceRepositoryFactory(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<AdFrequencyPreferenceEntity> get() {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdFrequencyPreferenceRepository(gsonProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<AdFrequencyPreferenceEntity>> create(RepositoryModule module, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAdFrequencyPreferenceRepositoryFactory(module, gsonProvider, contextProvider);
  }
}
