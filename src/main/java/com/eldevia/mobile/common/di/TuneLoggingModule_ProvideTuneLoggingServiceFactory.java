/*
 * Supplies the logging service by passing a resolved Context, Storage and wrapper object to the
 * logging module's service method. The constructor and create() only store the module and the
 * three providers. Each get() resolves all three again and calls the module, keeping nothing
 * between calls. The wrapper type it takes is the one the wrapper factory below produces.
 */
package com.eldevia.mobile.common.di;

import android.content.Context;

import com.eldevia.mobile.common.data.Storage;
import com.eldevia.mobile.common.data.TuneLoggingService;
import com.eldevia.mobile.common.data.TuneWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TuneLoggingModule_ProvideTuneLoggingServiceFactory implements Factory<TuneLoggingService> {
  private final TuneLoggingModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Supplies the wrapper object passed as the last module argument; it is resolved after context
   * and storage.
   */
  private final Provider<TuneWrapper> tuneWrapperProvider;

  public TuneLoggingModule_ProvideTuneLoggingServiceFactory(
      TuneLoggingModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<TuneWrapper> tuneWrapperProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.storageProvider = storageProvider;
    this.tuneWrapperProvider = tuneWrapperProvider;
  }

  @Override
  public TuneLoggingService get() {
    // Providers are resolved left to right, so a failure in the storage provider stops get()
    // before the wrapper is requested. A null module result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideTuneLoggingService(
            ctxProvider.get(), storageProvider.get(), tuneWrapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TuneLoggingService> create(
      TuneLoggingModule module,
      Provider<Context> ctxProvider,
      Provider<Storage> storageProvider,
      Provider<TuneWrapper> tuneWrapperProvider) {
    return new TuneLoggingModule_ProvideTuneLoggingServiceFactory(
        module, ctxProvider, storageProvider, tuneWrapperProvider);
  }
}
