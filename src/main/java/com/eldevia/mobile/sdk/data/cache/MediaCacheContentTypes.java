/*
 * Answers whether any of the given caches holds an entry of type CONTENT, checking them in list
 * order and stopping at the first match.
 */
package com.eldevia.mobile.sdk.data.cache;

import com.eldevia.logging.Logger;

import java.util.List;

public class MediaCacheContentTypes {

    private static final String TAG = "MediaCacheContentTypes";

    private final Logger logger;
    private final List<MediaCache> caches;

    MediaCacheContentTypes(Logger logger, List<MediaCache> caches) {
        this.logger = logger;
        this.caches = caches;
    }

    /**
     * Expiry is not checked, so an expired CONTENT entry still counts; caches whose get returns
     * null are skipped.
     */
    public boolean containsContent() {
        logger.d(TAG, "Checking if [" + CreativeType.CONTENT + "] is cached anywhere.");
        for (MediaCache mediaCache : caches) {
            CacheEntry entry = mediaCache.get();
            if (entry == null) {
                logger.d(TAG, "Nothing cached in [" + mediaCache.getCacheName() + "]. Ignoring.");
                continue;
            }

            if (entry.getCreativeType() == CreativeType.CONTENT) {
                logger.d(TAG, "Found [" + CreativeType.CONTENT + "]!! Returning true now.");
                return true;
            }
        }

        logger.d(TAG, "No [" + CreativeType.CONTENT + "] was found in cache.");
        return false;
    }
}
