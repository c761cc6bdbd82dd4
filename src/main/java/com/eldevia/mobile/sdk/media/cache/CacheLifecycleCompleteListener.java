/*
 * Callback signalled once a cache processing cycle ends.
 */
package com.eldevia.mobile.sdk.media.cache;

public interface CacheLifecycleCompleteListener {

    void cacheFinished();
}
