/*
 * Supplies AnalyticsStorage by passing the Context from its provider to
 * StorageServiceModule.provideAnalyticsStorage. Context is its only dependency. Each get()
 * resolves it and calls the module again, with no instance kept here.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.AnalyticsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceModule_ProvideAnalyticsStorageFactory implements Factory<AnalyticsStorage> {
  private final StorageServiceModule module;

  private final Provider<Context> ctxProvider;

  public StorageServiceModule_ProvideAnalyticsStorageFactory(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AnalyticsStorage get() {
    // Context is resolved before the module runs. A null from provideAnalyticsStorage makes
    // checkNotNull throw NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideAnalyticsStorage(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsStorage> create(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    return new StorageServiceModule_ProvideAnalyticsStorageFactory(module, ctxProvider);
  }
}
