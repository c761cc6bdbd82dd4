/*
 * Enumerates the states of a cache request's lifecycle: IDLE, the media request and its passback
 * retry, the media load, a failure state for each of those three steps, MEDIA_LOADED, and END.
 * Each constant's label repeats its name.
 */
package com.eldevia.mobile.sdk.state.cache;

/**
 * Possible state values for an ad cache request processing lifecycle.
 *
 */
enum CacheLifeCycleState {
    IDLE("IDLE"),
    MEDIA_REQUEST("MEDIA_REQUEST"),
    MEDIA_REQUEST_FAILED("MEDIA_REQUEST_FAILED"),
    MEDIA_REQUEST_FOR_PASSBACK("MEDIA_REQUEST_FOR_PASSBACK"),
    MEDIA_REQUEST_FOR_PASSBACK_FAILED("MEDIA_REQUEST_FOR_PASSBACK_FAILED"),
    MEDIA_LOADING("MEDIA_LOADING"),
    MEDIA_LOADED("MEDIA_LOADED"),
    MEDIA_LOAD_FAILED("MEDIA_LOAD_FAILED"),
    END("END");

    /**
     * state name
     */
    private String label;

    public String getLabel() {
        return this.label;
    }

    CacheLifeCycleState(String label) {
        this.label = label;
    }
}
