/*
 * Per-run context carried through the cache state machine. It holds the media cache being filled,
 * the latest media server result, the listener to notify, and two counters that this package's
 * actions update for mediated requests and passbacks.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.media.cache.CacheLifecycleCompleteListener;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class CacheLifeCycle extends AbstractLifeCycle {

    @Getter
    @Setter
    private MediaServerResult mediaServerResult;

    @Getter
    @Setter
    private CacheLifecycleCompleteListener cacheLifecycleCompleteListener;

    @Getter
    private int mediatedRequestCount = 0;

    @Getter
    private int passbackCount = 0;

    public CacheLifeCycle(MediaCache mediaCache,
                          CacheLifecycleCompleteListener cacheLifecycleCompleteListener) {
        this.cacheLifecycleCompleteListener = cacheLifecycleCompleteListener;
        this.setMediaCache(mediaCache);
    }

    @Override
    public String getName() {
        // Needs a media cache; if the one given to the constructor was null, this throws
        // NullPointerException.
        return "CacheState (" + getMediaCache().getCacheName() + ")";
    }

    @Override
    public boolean isIdle() {
        // True only when the current state label equals IDLE's label; END counts as not idle.
        return CacheLifeCycleState.IDLE.getLabel().equals(getState());
    }

    /**
     * Example: with counts of 3 mediated and 0 passbacks, this call leaves 0 and 1, so the
     * mediated count always covers only the current passback.
     */
    void resetMediatedRequestsForPassback() {
        ++passbackCount;
        mediatedRequestCount = 0;
    }

    void incrementMediatedRequestCount() {
        ++mediatedRequestCount;
    }
}
