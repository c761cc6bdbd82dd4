/*
 * Dagger factory for MediaCacheContentTypes: get() pulls the primary cache, secondary cache and
 * logger from their providers and hands them to providesMediaCacheContentTypes, which wraps the
 * two caches in a list.
 */
package com.eldevia.mobile.sdk.data.cache;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaCacheModule_ProvidesMediaCacheContentTypesFactory implements Factory<MediaCacheContentTypes> {
  private final MediaCacheModule module;
  /**
   * Both cache providers have the same type, so passing them to create() in swapped order would
   * reverse the scan order of containsContent without any error.
   */
  private final Provider<MediaCache> primaryCacheProvider;
  private final Provider<MediaCache> secondaryCacheProvider;
  private final Provider<Logger> loggerProvider;

  public MediaCacheModule_ProvidesMediaCacheContentTypesFactory(
      MediaCacheModule module,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<Logger> loggerProvider) {  
    // Asserts apply only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert primaryCacheProvider != null;
    this.primaryCacheProvider = primaryCacheProvider;
    assert secondaryCacheProvider != null;
    this.secondaryCacheProvider = secondaryCacheProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MediaCacheContentTypes get() {  
    // Each call fetches fresh values from all three providers in argument order; a null result
    // raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesMediaCacheContentTypes(
        primaryCacheProvider.get(), secondaryCacheProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaCacheContentTypes> create(
      MediaCacheModule module,
      Provider<MediaCache> primaryCacheProvider,
      Provider<MediaCache> secondaryCacheProvider,
      Provider<Logger> loggerProvider) {  
    return new MediaCacheModule_ProvidesMediaCacheContentTypesFactory(module, primaryCacheProvider, secondaryCacheProvider, loggerProvider);
  }
}
