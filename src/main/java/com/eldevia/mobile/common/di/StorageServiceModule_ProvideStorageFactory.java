/*
 * Supplies Storage by passing the provider's Context to StorageServiceModule.provideStorage.
 * Storage is also the type that the ad-setup and logging-service factories take through
 * Provider<Storage>. Each get() resolves Context again, with no caching.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceModule_ProvideStorageFactory implements Factory<Storage> {
  private final StorageServiceModule module;

  private final Provider<Context> ctxProvider;

  public StorageServiceModule_ProvideStorageFactory(
      StorageServiceModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Storage get() {
    // A null from provideStorage throws NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideStorage(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Storage> create(
      StorageServiceModule module, Provider<Context> ctxProvider) {
    return new StorageServiceModule_ProvideStorageFactory(module, ctxProvider);
  }
}
