package com.eldevia.mobile.sdk.data.cache;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Cache State bean to avoid a caching request while another one is being processed.
 */
public class CacheProcessingState {

    private AtomicBoolean loadingFlag = new AtomicBoolean(false);

    /**
     * @return true if we have changed from false to true loading flag,
     *              false otherwise.
     */
    public boolean loading() {
        // This is atomic, so of several concurrent callers exactly one gets true and may start
        // loading.
        return loadingFlag.compareAndSet(false, true);
    }

    /**
     * @return true if we have changed from true to false loading flag,
     *              false otherwise.
     */
    public boolean finishLoading() {
        // Returns false if no load was in progress.
        return loadingFlag.compareAndSet(true, false);
    }


}
