/*
 * Dagger Factory for the CacheProcessorStore binding. It holds MediaModule, a logger provider and
 * three CacheProcessor providers. get() asks each provider for a value and hands them to
 * MediaModule.provideCacheProcessorStore in content, primary, secondary order. It rejects a null
 * store and keeps nothing between calls.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_CacheStoreFactory implements Factory<CacheProcessorStore> {
  private final MediaModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<CacheProcessor> contentCacheProcessorProvider;

  private final Provider<CacheProcessor> primaryCacheProcessorProvider;

  private final Provider<CacheProcessor> secondaryCacheProcessorProvider;

  public MediaModule_CacheStoreFactory(
      MediaModule module,
      Provider<Logger> loggerProvider,
      Provider<CacheProcessor> contentCacheProcessorProvider,
      Provider<CacheProcessor> primaryCacheProcessorProvider,
      Provider<CacheProcessor> secondaryCacheProcessorProvider) {
    // Each assert checks only when assertions are enabled, so a null provider may otherwise be
    // stored and only fail when get() calls it.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert contentCacheProcessorProvider != null;
    this.contentCacheProcessorProvider = contentCacheProcessorProvider;
    assert primaryCacheProcessorProvider != null;
    this.primaryCacheProcessorProvider = primaryCacheProcessorProvider;
    assert secondaryCacheProcessorProvider != null;
    this.secondaryCacheProcessorProvider = secondaryCacheProcessorProvider;
  }

  @Override
  public CacheProcessorStore get() {
    // The three CacheProcessor providers share one type, so only their positions keep content,
    // primary and secondary apart. Swapping two arguments here or in create() would put a
    // processor in the wrong slot of the store.
    return Preconditions.checkNotNull(
        module.provideCacheProcessorStore(
            loggerProvider.get(),
            contentCacheProcessorProvider.get(),
            primaryCacheProcessorProvider.get(),
            secondaryCacheProcessorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheProcessorStore> create(
      MediaModule module,
      Provider<Logger> loggerProvider,
      Provider<CacheProcessor> contentCacheProcessorProvider,
      Provider<CacheProcessor> primaryCacheProcessorProvider,
      Provider<CacheProcessor> secondaryCacheProcessorProvider) {
    // Static creation point that forwards its arguments unchanged, in the constructor's order.
    return new MediaModule_CacheStoreFactory(
        module,
        loggerProvider,
        contentCacheProcessorProvider,
        primaryCacheProcessorProvider,
        secondaryCacheProcessorProvider);
  }
}
