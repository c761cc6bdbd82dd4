/*
 * Builds the primary CachingRendererFactory from four dependencies, each held as a Provider and
 * resolved only inside get(). The renderer factory, renderer cache, event log and logger are
 * fetched in that order and passed to CacheStateModule.providePrimaryCachingRendererFactory. It
 * differs from the secondary renderer-factory class only in which module method it calls.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.MediaRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheStateModule_ProvidePrimaryCachingRendererFactoryFactory implements Factory<CachingRendererFactory> {
  private final CacheStateModule module;
  private final Provider<MediaRendererFactory> mediaRendererFactory;
  private final Provider<RendererCache> rendererCache;
  private final Provider<SdkEventLog> eventLog;
  private final Provider<Logger> logger;

  public CacheStateModule_ProvidePrimaryCachingRendererFactoryFactory(CacheStateModule module, Provider<MediaRendererFactory> mediaRendererFactoryProvider, Provider<RendererCache> rendererCacheProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert mediaRendererFactoryProvider != null;
    this.mediaRendererFactory = mediaRendererFactoryProvider;
    assert rendererCacheProvider != null;
    this.rendererCache = rendererCacheProvider;
    assert eventLogProvider != null;
    this.eventLog = eventLogProvider;
    assert loggerProvider != null;
    this.logger = loggerProvider;
  }

  /**
   * Every call resolves all four providers again. Whether repeated calls share one renderer cache
   * or event log is therefore decided by those providers' bindings, not here. A null result throws
   * NullPointerException.
   */
  @Override public CachingRendererFactory get() {
    return Preconditions.checkNotNull(module.providePrimaryCachingRendererFactory(mediaRendererFactory.get(), rendererCache.get(), eventLog.get(), logger.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that is equivalent to the constructor; it keeps nothing, so each call
   * yields a new factory.
   */
  public static Factory<CachingRendererFactory> create(CacheStateModule module, Provider<MediaRendererFactory> mediaRendererFactoryProvider, Provider<RendererCache> rendererCacheProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider) {
    return new CacheStateModule_ProvidePrimaryCachingRendererFactoryFactory(module, mediaRendererFactoryProvider, rendererCacheProvider, eventLogProvider, loggerProvider);
  }
}
