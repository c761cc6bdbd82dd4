/*
 * Supplies the primary RendererCache to a Dagger graph by calling
 * RendererModule.providePrimaryRenderCache with an Android Context, a Logger, the SdkEventLog and
 * the MediaCache. The constructor stores the module and the four providers. get() resolves all
 * four in that order and rejects a null cache with a NullPointerException. The secondary cache
 * factory takes the same inputs and returns the same type; only the module method called differs.
 * Nothing is cached here, so each get() runs the module method again.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RendererModule_ProvidePrimaryRenderCacheFactory
    implements Factory<RendererCache> {
  private final RendererModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<MediaCache> mediaCacheProvider;

  public RendererModule_ProvidePrimaryRenderCacheFactory(
      RendererModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaCache> mediaCacheProvider) {
    // These checks run only with assertions enabled.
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
    // The context is resolved first and the media cache last, following left-to-right argument
    // evaluation.
    return Preconditions.checkNotNull(
        module.providePrimaryRenderCache(
            contextProvider.get(), loggerProvider.get(), sdkEventLogProvider.get(), mediaCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the instance typed as Factory of RendererCache, the same type the secondary cache
   * factory produces.
   */
  public static Factory<RendererCache> create(
      RendererModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<MediaCache> mediaCacheProvider) {
    return new RendererModule_ProvidePrimaryRenderCacheFactory(
        module, contextProvider, loggerProvider, sdkEventLogProvider, mediaCacheProvider);
  }
}
