/*
 * Dagger module that builds the application-wide singleton CacheCleaner from the primary and
 * secondary media caches and the primary and secondary renderer caches, each selected by its
 * @Named qualifier.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class CacheCleanerModule {

  @Provides
  @Singleton
  public CacheCleaner providesCacheCleaner(@Named("primaryCache") MediaCache primaryCache,
                                           @Named("secondaryCache") MediaCache secondaryCache,
                                           @Named("primaryRenderCache") RendererCache primaryRendererCache,
                                           @Named("secondaryRenderCache") RendererCache secondaryRendererCache,
                                           Logger logger) {
    // Arrays.asList gives fixed-size lists, so the cleaner works on exactly these four caches,
    // with primary before secondary in each list.
    return new CacheCleaner(Arrays.asList(primaryCache, secondaryCache),
            Arrays.asList(primaryRendererCache, secondaryRendererCache),
            logger);
  }
}
