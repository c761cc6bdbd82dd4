/*
 * Dagger module declaring two singleton MediaCache instances backed by separate files, plus a
 * MediaCacheContentTypes that scans both. The @Named qualifiers let callers choose which cache
 * they receive.
 */
package com.eldevia.mobile.sdk.data.cache;

import android.content.Context;

import com.eldevia.logging.Logger;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class MediaCacheModule {

    /**
     * These strings only label a cache through cacheName; the file names passed next to them
     * decide where data is stored.
     */
    public static final String TIER_1 = "tier_1";
    public static final String TIER_2 = "tier_2";

    @Provides @Named("primaryCache") @Singleton
    public MediaCache primaryMediaCache(final Context context, final Logger logger) {
        return new MediaCache(context, logger, "mediaCache", TIER_1);
    }

    @Provides @Named("secondaryCache") @Singleton
    public MediaCache secondaryMediaCache(final Context context, final Logger logger) {
        return new MediaCache(context, logger, "secondaryMediaCache", TIER_2);
    }

    @Provides @Singleton
    public MediaCacheContentTypes providesMediaCacheContentTypes(@Named("primaryCache") final MediaCache primaryCache,
                                          @Named("secondaryCache") final MediaCache secondaryCache,
                                          final Logger logger) {
        // The list order sets the scan order in containsContent: primary first, then secondary.
        return new MediaCacheContentTypes(logger, Arrays.asList(primaryCache, secondaryCache));
    }
}
