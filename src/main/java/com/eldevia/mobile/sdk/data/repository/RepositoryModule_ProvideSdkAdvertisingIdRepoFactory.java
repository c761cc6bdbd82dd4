/*
 * Supplies an EntityRepository for SdkAdvertisingId. get() fetches a Gson and a Context from the
 * providers and hands them to the module's provider method. It returns the result unchanged unless
 * it is null, in which case a NullPointerException is thrown.
 */
package com.eldevia.mobile.sdk.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.eldevia.mobile.sdk.data.domain.SdkAdvertisingId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSdkAdvertisingIdRepoFactory
    implements Factory<EntityRepository<SdkAdvertisingId>> {
  private final RepositoryModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSdkAdvertisingIdRepoFactory(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    // These asserts take effect only with assertions enabled. Otherwise a null module or provider
    // first fails with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityRepository<SdkAdvertisingId> get() {
    return Preconditions.checkNotNull(
        module.provideSdkAdvertisingIdRepo(gsonProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntityRepository<SdkAdvertisingId>> create(
      RepositoryModule module,
      Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSdkAdvertisingIdRepoFactory(
        module, gsonProvider, contextProvider);
  }
}
