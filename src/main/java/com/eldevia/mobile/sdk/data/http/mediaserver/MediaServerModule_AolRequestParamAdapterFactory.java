/*
 * Dagger factory for the colon-separated SasRequestParamAdapter: get() fetches a Logger and calls
 * MediaServerModule.aolRequestParamAdapter, creating a new adapter each time because nothing is
 * cached here.
 */
package com.eldevia.mobile.sdk.data.http.mediaserver;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaServerModule_AolRequestParamAdapterFactory
    implements Factory<SasRequestParamAdapter> {
  private final MediaServerModule module;
  private final Provider<Logger> loggerProvider;

  public MediaServerModule_AolRequestParamAdapterFactory(
      MediaServerModule module, Provider<Logger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SasRequestParamAdapter get() {
    // A null from the module becomes a NullPointerException with this message; the module method
    // always returns a newly constructed adapter, so the check does not fire for it.
    return Preconditions.checkNotNull(
        module.aolRequestParamAdapter(loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SasRequestParamAdapter> create(
      MediaServerModule module, Provider<Logger> loggerProvider) {
    return new MediaServerModule_AolRequestParamAdapterFactory(module, loggerProvider);
  }
}
