/*
 * Dagger Factory that supplies a CacheCleaner by passing the module and five dependency providers
 * to CacheCleanerModule.providesCacheCleaner. The providers are only stored at construction, and
 * their values are fetched on each get() call, so dependency lookup is deferred until a cleaner is
 * requested.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheCleanerModule_ProvidesCacheCleanerFactory implements Factory<CacheCleaner> {
  /**
   * Because this constant is true, every !$assertionsOff guard in the constructor short-circuits,
   * so a null argument is stored without an AssertionError and shows up only when get()
   * dereferences it.
   */
  private static final boolean $assertionsOff = true;

  private final CacheCleanerModule module;
  /**
   * The two MediaCache providers share a type, as do the two RendererCache providers, so swapping
   * primary and secondary at any call site would compile and silently change which cache is passed
   * where.
   */
  private final Provider<MediaCache> primaryCacheProvider;
  private final Provider<MediaCache> secondaryCacheProvider;
  private final Provider<RendererCache> primaryRendererCacheProvider;
  private final Provider<RendererCache> secondaryRendererCacheProvider;
  private final Provider<Logger> loggerProvider;

  public CacheCleanerModule_ProvidesCacheCleanerFactory(
      CacheCleanerModule module,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<RendererCache> primaryRendererCacheProvider,
      Provider<RendererCache> secondaryRendererCacheProvider,
      Provider<Logger> loggerProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && primaryCacheProvider == null) {
      throw new AssertionError();
    }
    this.primaryCacheProvider = primaryCacheProvider;
    if (!$assertionsOff && secondaryCacheProvider == null) {
      throw new AssertionError();
    }
    this.secondaryCacheProvider = secondaryCacheProvider;
    if (!$assertionsOff && primaryRendererCacheProvider == null) {
      throw new AssertionError();
    }
    this.primaryRendererCacheProvider = primaryRendererCacheProvider;
    if (!$assertionsOff && secondaryRendererCacheProvider == null) {
      throw new AssertionError();
    }
    this.secondaryRendererCacheProvider = secondaryRendererCacheProvider;
    if (!$assertionsOff && loggerProvider == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CacheCleaner get() {
    // Calls get() on every provider each time, in parameter order. Dagger's
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.providesCacheCleaner(
            primaryCacheProvider.get(),
            secondaryCacheProvider.get(),
            primaryRendererCacheProvider.get(),
            secondaryRendererCacheProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point that only forwards its arguments unchanged to the constructor.
   */
  public static Factory<CacheCleaner> create(
      CacheCleanerModule module,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<RendererCache> primaryRendererCacheProvider,
      Provider<RendererCache> secondaryRendererCacheProvider,
      Provider<Logger> loggerProvider) {
    return new CacheCleanerModule_ProvidesCacheCleanerFactory(module, primaryCacheProvider, secondaryCacheProvider, primaryRendererCacheProvider, secondaryRendererCacheProvider, loggerProvider);
  }
}
