/*
 * Decides, for one MediaCache and creative type, whether a fill should start, and either hands the
 * work to the cache state machine or reports why nothing was done. execute is the entry point: a
 * missing, empty or expired entry triggers priming when the opportunity condition passes, and
 * every other outcome logs an INELIGIBLE_CACHE_FILL event and calls the completion listener at
 * once. When priming starts, the listener travels inside a CacheLifeCycle fired with
 * ON_PRIME_CACHE, so completion is then signalled through that lifecycle and not by this class.
 */
package com.eldevia.mobile.sdk.media.cache;

import com.eldevia.mobile.sdk.data.cache.CacheEntry;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycle;
import com.eldevia.mobile.sdk.state.cache.CacheLifeCycleEvent;

/**
 * Abstraction layer over the process of caching the contents around a given MediaCache.
 * Manages the validity of the cache directly.
 * Offers getCreativeType(), execute(), isEmpty(), isExpired(), and getCacheName() methods as the
 * facade to the rest of the system.
 */
public class CacheProcessor {

    private final MediaCache cache;
    private final CreativeType creativeType;
    private final TriggerStateMachine<CacheLifeCycle> stateMachine;
    private final SdkEventLog eventLog;
    private final MediaOpportunityCondition condition;

    public CacheProcessor(MediaCache mediaCache,
                          TriggerStateMachine<CacheLifeCycle> stateMachine,
                          SdkEventLog eventLog,
                          MediaOpportunityCondition condition,
                          CreativeType creativeType) {
        this.cache = mediaCache;
        this.stateMachine = stateMachine;
        this.eventLog = eventLog;
        this.condition = condition;
        this.creativeType = creativeType;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    public boolean isExpired() {
        return cache.isExpired();
    }

    public boolean isEmpty() {
        return cache.isEmpty();
    }

    /**
     * Callers depend on the listener being called on every path: directly when the fill is
     * skipped, or through the lifecycle when priming begins.
     */
    public void execute(CacheLifecycleCompleteListener cacheLifecycleCompleteListener) {
        CacheEntry cacheEntry = cache.get();
        // A null entry is tested first so the valid-entry branch below can read its media
        // instruction without a null check.
        if (cacheEntry == null || cache.isEmpty() || cache.isExpired()) {
            if (condition.passes()) {
                beginPriming(cacheLifecycleCompleteListener);
            } else {
                // The condition supplies the reason text, so the logged message explains why the
                // opportunity was refused.
                logEvent(SdkEvent.EventType.INELIGIBLE_CACHE_FILL, condition.getIneligibleReason());
                cacheLifecycleCompleteListener.cacheFinished();
            }
        } else {
            // The cache holds a usable entry, so the event records its flight creative id and
            // media type, e.g. "[42/VIDEO]", to show what blocked the refill.
            MediaInstruction mediaInstruction = cacheEntry.getMediaInstruction();
            int flightId = mediaInstruction.getFlightCreativeId();
            MediaType mediaType = mediaInstruction.getMediaType();
            logEvent(
                    SdkEvent.EventType.INELIGIBLE_CACHE_FILL,
                    "Caching aborted. #isEmpty() = " + cache.isEmpty() + ", #isExpired() = " + cache.isExpired() +
                            " ; mediaCache has [fcid/mediaType] cached : [" + flightId + "/" + mediaType + "]");
            cacheLifecycleCompleteListener.cacheFinished();
        }
    }

    /**
     * Every event carries the cache name and the creative type's enum name; a null message leaves
     * the event's message unset.
     */
    private void logEvent(SdkEvent.EventType eventType, String message) {
        MediaLifecycleEvent event = new MediaLifecycleEvent(eventType);
        event.setCacheName(cache.getCacheName());
        event.setCreativeType(creativeType.name());
        if (message != null) {
            event.setMessage(message);
        }
        eventLog.log(event);

    }

    /**
     * CACHE_CYCLE_BEGIN is always logged first, and CACHE_EXPIRED follows only when the refill
     * replaces an expired entry, not an empty one.
     */
    private void beginPriming(final CacheLifecycleCompleteListener cacheLifecycleCompleteListener) {
        logEvent(SdkEvent.EventType.CACHE_CYCLE_BEGIN, null);

        if (cache.isExpired()) {
            logEvent(SdkEvent.EventType.CACHE_EXPIRED, null);
        }

        // Each cycle gets a new CacheLifeCycle bound to this cache and the caller's listener, so
        // the state machine reports completion to whoever started this run.
        CacheLifeCycle cacheLifeCycle = new CacheLifeCycle(cache, cacheLifecycleCompleteListener);
        cacheLifeCycle.setCreativeType(creativeType);
        stateMachine.fire(cacheLifeCycle, CacheLifeCycleEvent.ON_PRIME_CACHE);
    }

    public String getCacheName() {
        return cache.getCacheName();
    }
}
