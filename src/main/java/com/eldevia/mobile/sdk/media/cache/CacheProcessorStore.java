/*
 * Holds a fixed set of CacheProcessors, each tied to one creative type, and answers two questions:
 * whether any of them has a usable cached item, and which of them serve a requested list of
 * creative types. The array is set once at construction and never changed.
 */
package com.eldevia.mobile.sdk.media.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CreativeType;

import java.util.ArrayList;
import java.util.List;

/**
 * A data store for CacheProcessors to be kept, and queried by creative type.
 */
public class CacheProcessorStore {
    private final CacheProcessor[] processors;
    private final Logger logger;

    /**
     * Called with no processors, the varargs array is empty, so hasCachedItem returns false and
     * lookups return an empty list.
     */
    public CacheProcessorStore(Logger logger, CacheProcessor... defaultProcessors) {
        this.logger = logger;
        this.processors = defaultProcessors;
    }

    public boolean hasCachedItem() {
        for (CacheProcessor cacheProcessor : processors) {
            // A processor counts only when its cache is both unexpired and non-empty; the first
            // such match ends the scan.
            if (!cacheProcessor.isExpired() && !cacheProcessor.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Results keep the store's order, and each processor appears at most once even when
     * requestedTypes lists a type twice, because the loop runs over processors and uses contains.
     * Two processors with the same creative type are both returned.
     */
    public List<CacheProcessor> getCacheMediaControllers(List<CreativeType> requestedTypes) {
        logger.i("CacheProcessorStore", "Checking [" + processors.length + "] processors for those that can handle :" + requestedTypes);
        List<CacheProcessor> foundCacheProcessors = new ArrayList<>();
        for (CacheProcessor cacheProcessor : processors) {
            CreativeType creativeType = cacheProcessor.getCreativeType();
            logger.d("CacheProcessorStore", "Checking if processors creative type [" + creativeType + "] is required.");

            if (requestedTypes.contains(creativeType)) {
                logger.d("CacheProcessorStore", "USING cacheProcessor [" + cacheProcessor + "] with creative type [" + creativeType + "]");
                foundCacheProcessors.add(cacheProcessor);
            } else {
                logger.d("CacheProcessorStore", "IGNORING cacheProcessor [" + cacheProcessor + "] with creative type [" + creativeType + "]");
            }
        }

        return foundCacheProcessors;
    }
}
