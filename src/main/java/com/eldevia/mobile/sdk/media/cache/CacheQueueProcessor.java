/*
 * Serialises cache fills so that only one CacheProcessor runs at a time. updateCache queues the
 * processors matching the requested creative types and tries to start the head of the queue; each
 * processor reports back through cacheFinished, which releases the processing state and starts the
 * next one. The queue therefore drains one processor per completion, and a processor that finishes
 * synchronously inside execute leads straight into the next within the same call stack.
 */
package com.eldevia.mobile.sdk.media.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CacheProcessingState;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Enduring object created to manage Cache processing, and the possible collision that might occur with asynchronous
 * behavior of the cache processing consumers.
 */
public class CacheQueueProcessor implements CacheLifecycleCompleteListener {

    private final ConcurrentLinkedQueue<CacheProcessor> processorQueue;
    private CacheProcessingState processingState = new CacheProcessingState();
    /**
     * Holds the queue size per processor, read from the plan once and reused for the lifetime of
     * this object, so later plan changes are not picked up.
     */
    private final AtomicReference<Object> maximumSizeCache = new AtomicReference<>();

    private final SdkEventLog eventLog;
    private final Logger logger;
    private final EntityRepository<Plan> planRepository;

    public CacheQueueProcessor(SdkEventLog eventLog, Logger logger, EntityRepository<Plan> planRepository) {
        this.eventLog = eventLog;
        this.logger = logger;
        this.planRepository = planRepository;
        processorQueue = new ConcurrentLinkedQueue<>();
    }

    /**
     * Double-checked read: the lock is taken only while nothing is stored, and the second get
     * inside it stops two threads from both reading the plan.
     */
    public int getMaximumSize() {
        Object value = maximumSizeCache.get();

        if (value == null) {
            synchronized (maximumSizeCache) {
                value = maximumSizeCache.get();
                if (value == null) {
                    value = readCacheQueueMaxSize();
                    maximumSizeCache.set(value);
                }
            }
        }

        return (Integer) value;
    }

    public synchronized void updateCache(
            CacheProcessorStore cacheProcessorStore,
            List<CreativeType> requestedCreativeTypes) {

        // Example: a maximum size of 2 and three matching processors give 2 * 3 - 1 = 5, so
        // processors are added only while fewer than 5 are queued. The check happens before the
        // whole matching batch is added, so a queue of 4 grows to 7.
        int cacheSizeLimit = calculateQueueLimit(cacheProcessorStore, requestedCreativeTypes);

        if (processorQueue.size() < cacheSizeLimit) {
            for (CacheProcessor cacheProcessor : cacheProcessorStore.getCacheMediaControllers(requestedCreativeTypes)) {
                processorQueue.offer(cacheProcessor);
            }
        }

        // Runs even when nothing was queued, so an earlier backlog can still start.
        processNextCache();
    }

    /**
     * @return The potential largest size of a processor queue for a given process
     */
    private int calculateQueueLimit(CacheProcessorStore cacheProcessorStore,
                                    List<CreativeType> requestedCreativeTypes) {
        List<CacheProcessor> activeProcessors = cacheProcessorStore.getCacheMediaControllers(requestedCreativeTypes);
        // With no matching processors this is -1, and no queue size is below -1, so nothing is
        // added.
        return (getMaximumSize() * activeProcessors.size()) - 1;
    }

    /**
     * Both a missing plan and a plan without a configured value give 1.
     */
    private Integer readCacheQueueMaxSize() {
        Plan plan = planRepository.get();
        if (plan != null) {
            Integer maxSize = plan.getCacheQueueMaxSize();
            return (maxSize != null) ? maxSize : Integer.valueOf(1);
        }
        return 1;
    }


    private void processNextCache() {
        if (!processorQueue.isEmpty()) {
            // When loading() returns true the head is removed and executed; otherwise it stays
            // queued and a CACHE_LOCKED event is logged instead.
            if (processingState.loading()) {
                loadNextProcessor();

            } else {
                reportLocked();

            }
        }
    }

    private void loadNextProcessor() {
        // poll can still return null if another thread emptied the queue after the isEmpty check,
        // so the null test is needed.
        CacheProcessor nextCacheProcessor = processorQueue.poll();
        if (nextCacheProcessor != null) {
            logger.i("CacheQueueProcessor", "Loading cache", nextCacheProcessor.getCacheName());
            // This object is passed as the listener, which is how completion loops back into
            // cacheFinished.
            nextCacheProcessor.execute(this);
        }
    }

    private void reportLocked() {
        // peek leaves the processor queued, so it is retried on the next updateCache or
        // cacheFinished.
        CacheProcessor cacheProcessor = processorQueue.peek();
        if (cacheProcessor != null) {
            logger.w("CacheQueueProcessor", "Not fetching ad to cache: " + cacheProcessor.getCacheName() + " locked or loading");
            MediaLifecycleEvent eventItem = new MediaLifecycleEvent(SdkEvent.EventType.CACHE_LOCKED);
            eventItem.setCacheName(cacheProcessor.getCacheName());
            eventLog.log(eventItem);
        }
    }

    @Override
    public void cacheFinished() {
        logger.i("CacheQueueProcessor", "Cache load finished. Unlocking cacheProcessingState");
        // The state is released before the next processor is tried; the reverse order would have
        // it see the state still loading and report it as locked.
        processingState.finishLoading();
        processNextCache();
    }
}
