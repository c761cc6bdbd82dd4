/*
 * Clears each media cache and then each renderer cache it was given at construction, in list
 * order, logging every cache before clearing it; CacheCleanerModule supplies the two lists.
 */
package com.eldevia.mobile.sdk.media.content.impl;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;

import java.util.List;

/**
 * Handles explicit disposal of all media caches
 */
public class CacheCleaner {

  private final List<MediaCache> mediaCaches;
  private final List<RendererCache> rendererCaches;
  private final Logger             logger;

  public CacheCleaner(List<MediaCache> mediaCaches, List<RendererCache> rendererCaches, Logger logger) {
    this.mediaCaches = mediaCaches;
    this.rendererCaches = rendererCaches;
    this.logger = logger;
  }

  /**
   * invoke the clear method of all caches that this CacheCleaner knows about
   */
  public void clean() {
    // Media caches are cleared before renderer caches, and an exception thrown by any clear()
    // stops the remaining caches from being cleared.
    for (MediaCache cache : mediaCaches) {
      logger.i("CacheCleaner", "Clearing MediaCache [" + cache + "] named [" + cache.getCacheName() + "]");
      cache.clear();
    }

    for (RendererCache cache : rendererCaches) {
      logger.i("CacheCleaner", "Clearing rendererCache [" + cache + "]");
      cache.clear();
    }
  }


}
