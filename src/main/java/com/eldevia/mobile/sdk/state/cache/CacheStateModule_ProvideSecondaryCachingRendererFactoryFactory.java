/*
 * Builds the secondary CachingRendererFactory. On each get() it resolves a MediaRendererFactory, a
 * RendererCache, an SdkEventLog and a Logger from providers and passes them to
 * CacheStateModule.provideSecondaryCachingRendererFactory. Its input types match the primary
 * version, so the two tiers can differ in their inputs only through the providers handed to the
 * constructor or to create().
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

public final class CacheStateModule_ProvideSecondaryCachingRendererFactoryFactory implements Factory<CachingRendererFactory> {
  private final CacheStateModule module;
  private final Provider<MediaRendererFactory> mediaRendererFactory;
  private final Provider<RendererCache> rendererCache;
  private final Provider<SdkEventLog> eventLog;
  private final Provider<Logger> logger;

  public CacheStateModule_ProvideSecondaryCachingRendererFactoryFactory(CacheStateModule module, Provider<MediaRendererFactory> mediaRendererFactoryProvider, Provider<RendererCache> rendererCacheProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider) {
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
   * No result is kept: two get() calls invoke the module method twice. If the module returns null,
   * Preconditions.checkNotNull throws NullPointerException carrying the message below, so the null
   * never reaches an injection site.
   */
  @Override public CachingRendererFactory get() {
    return Preconditions.checkNotNull(module.provideSecondaryCachingRendererFactory(mediaRendererFactory.get(), rendererCache.get(), eventLog.get(), logger.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; each call returns a fresh factory that holds no instance of
   * its own.
   */
  public static Factory<CachingRendererFactory> create(CacheStateModule module, Provider<MediaRendererFactory> mediaRendererFactoryProvider, Provider<RendererCache> rendererCacheProvider, Provider<SdkEventLog> eventLogProvider, Provider<Logger> loggerProvider) {
    return new CacheStateModule_ProvideSecondaryCachingRendererFactoryFactory(module, mediaRendererFactoryProvider, rendererCacheProvider, eventLogProvider, loggerProvider);
  }
}
