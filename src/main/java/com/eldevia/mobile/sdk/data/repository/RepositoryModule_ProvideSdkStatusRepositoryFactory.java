/*
 * Supplies an EntityRepository for SdkStatusEntity. The three collaborators are captured once.
 * Every get() then pulls current Gson and Context values from the providers, calls the module's
 * provider method, and refuses a null result by throwing.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSdkStatusRepositoryFactory
    implements Factory<EntityRepository<SdkStatusEntity>> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSdkStatusRepositoryFactory(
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
   * No instance is kept here, so two get() calls can yield two distinct repositories unless the
   * module returns a shared one.
   */
  @Override
  public EntityRepository<SdkStatusEntity> get() {
    return Preconditions.checkNotNull(
        module.provideSdkStatusRepository(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<SdkStatusEntity>> create(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSdkStatusRepositoryFactory(
        module, gsonProvider, contextProvider);
  }
}
