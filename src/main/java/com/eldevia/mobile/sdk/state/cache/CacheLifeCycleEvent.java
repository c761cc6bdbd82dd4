/*
 * Events that drive the cache state machine. CacheStateModule registers each constant's string as
 * a transition key, so the strings must stay distinct.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.mobile.sdk.state.LifeCycleEvent;

import lombok.Getter;

public enum CacheLifeCycleEvent implements LifeCycleEvent{
    ON_PRIME_CACHE("primeCache"),
    ON_PRIME_CACHE_WITH_PARAMS("primeCacheWithParams"),
    ON_MEDIA_RESPONSE("onMediaResponse"),
    ON_MEDIA_REQUEST_FAILED("onMediaRequestFailed"),
    ON_MEDIA_LOADED("onMediaLoaded"),
    ON_MEDIA_LOAD_FAILED("onMediaLoadFailed"),
    ON_END("onEnd");

    @Getter
    private String name;

    CacheLifeCycleEvent(String name) {
        this.name = name;
    }
}
