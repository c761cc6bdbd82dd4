/*
 * Supplies the secondary RendererCache to a Dagger graph through
 * RendererModule.provideSecondaryRenderCache. It uses the same Context, Logger, SdkEventLog and
 * MediaCache providers as the primary cache factory. get() resolves the four in that order, calls
 * the module and throws NullPointerException on a null result. The class holds no instance between
 * calls, so each get() invokes the module again.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvideSecondaryRenderCacheFactory
    implements Factory<RendererCache> {
  private final RendererModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<MediaCache> mediaCacheProvider;

  public RendererModule_ProvideSecondaryRenderCacheFactory(
      RendererModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaCache> mediaCacheProvider) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert mediaCacheProvider != null;
    this.mediaCacheProvider = mediaCacheProvider;
  }

  @Override
  public RendererCache get() {
    // The only difference from the primary factory is this module method; the argument order must
    // stay context, logger, event log, media cache.
    return Preconditions.checkNotNull(
        module.provideSecondaryRenderCache(
            contextProvider.get(), loggerProvider.get(), sdkEventLogProvider.get(), mediaCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator with the constructor's argument order; it returns Factory of RendererCache.
   */
  public static Factory<RendererCache> create(
      RendererModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaCache> mediaCacheProvider) {
    return new RendererModule_ProvideSecondaryRenderCacheFactory(
        module, contextProvider, loggerProvider, sdkEventLogProvider, mediaCacheProvider);
  }
}
