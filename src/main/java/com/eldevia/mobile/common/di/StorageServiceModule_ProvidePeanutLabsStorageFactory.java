/*
 * Supplies the storage type this factory is declared for by passing the provider's Context to the
 * matching StorageServiceModule method. Context is its sole dependency. Each get() resolves it
 * again and calls the module, with no instance held here.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.PeanutLabsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceModule_ProvidePeanutLabsStorageFactory implements Factory<PeanutLabsStorage> {
  private final StorageServiceModule module;

  private final Provider<Context> ctxProvider;

  public StorageServiceModule_ProvidePeanutLabsStorageFactory(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PeanutLabsStorage get() {
    // A null returned by the module makes checkNotNull throw NullPointerException with the message
    // below; nothing is cached, so the next get() tries again.
    return Preconditions.checkNotNull(
        module.providePeanutLabsStorage(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PeanutLabsStorage> create(
      StorageServiceModule module,
      Provider<Context> ctxProvider) {
    return new StorageServiceModule_ProvidePeanutLabsStorageFactory(module, ctxProvider);
  }
}
