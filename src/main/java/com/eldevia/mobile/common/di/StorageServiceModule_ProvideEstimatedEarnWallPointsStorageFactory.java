/*
 * Supplies EarnWallPointsStorage through
 * StorageServiceModule.provideEstimatedEarnWallPointsStorage. The method name and the returned
 * type differ, so look up the method name when tracing where the object comes from. Each get()
 * resolves Context and calls the module, caching nothing.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.EarnWallPointsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceModule_ProvideEstimatedEarnWallPointsStorageFactory implements Factory<EarnWallPointsStorage> {
  private final StorageServiceModule module;

  private final Provider<Context> ctxProvider;

  public StorageServiceModule_ProvideEstimatedEarnWallPointsStorageFactory(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public EarnWallPointsStorage get() {
    // Context is resolved before the module method runs; a null return throws NullPointerException
    // carrying this message, so get() never yields null.
    return Preconditions.checkNotNull(
        module.provideEstimatedEarnWallPointsStorage(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarnWallPointsStorage> create(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    return new StorageServiceModule_ProvideEstimatedEarnWallPointsStorageFactory(
        module, ctxProvider);
  }
}
