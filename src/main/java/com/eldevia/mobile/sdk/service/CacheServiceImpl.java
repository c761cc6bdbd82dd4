/*
 * Reports on and maintains two MediaCache instances, a primary and a secondary. Status reads pass
 * each cache's contents through CacheEntryAdapter. Clear and expire operations loop over a varargs
 * list of caches. Priming delegates to the update-cache command for ad creatives. The secondary
 * cache can be cleared or expired only through the "All" variants.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.api.model.CacheStatus;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.service.adapter.CacheEntryAdapter;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

class CacheServiceImpl implements CacheService {
    private final MediaCache primaryCache;
    private final MediaCache secondaryCache;
    private final CommandFactory commandFactory;
    private final CacheEntryAdapter cacheEntryAdapter;

    CacheServiceImpl(MediaCache primaryCache, MediaCache secondaryCache, CommandFactory commandFactory, CacheEntryAdapter cacheEntryAdapter) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.commandFactory = commandFactory;
        this.cacheEntryAdapter = cacheEntryAdapter;
    }

    @Override
    public CacheStatus getPrimaryCacheStatus() {
        return cacheEntryAdapter.toCacheStatus(primaryCache.get());
    }

    @Override
    public CacheStatus getSecondaryCacheStatus() {
        return cacheEntryAdapter.toCacheStatus(secondaryCache.get());
    }

    @Override
    public void clearAll() {
        clearCaches(primaryCache, secondaryCache);
    }

    @Override
    public void primeAll() {
        // Priming does not touch either cache field directly; the command does the refill.
        commandFactory.createUpdateCacheCommand(CreativeType.ads()).execute();
    }

    @Override
    public void expireAll() {
        expireCaches(primaryCache, secondaryCache);
    }

    @Override
    public void clearPrimary() {
        clearCaches(primaryCache);
    }

    @Override
    public void expirePrimary() {
        expireCaches(primaryCache);
    }

    /**
     * Caches are handled in argument order, primary before secondary; if one call throws, the
     * remaining caches are left untouched.
     */
    private void expireCaches(MediaCache... caches) {
        for (MediaCache mediaCache : caches) {
            mediaCache.expire();
        }
    }

    private void clearCaches(MediaCache... caches) {
        for (MediaCache mediaCache : caches) {
            mediaCache.clear();
        }
    }
}
