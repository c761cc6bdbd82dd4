/*
 * Refreshes the cache only when the plan repository reports an entity. In that case doExecute logs
 * an UpdateCacheEvent, then passes the processor store and the creative types to the cache queue
 * processor's updateCache.
 */
package com.eldevia.mobile.sdk.service.command.cache;

import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.UpdateCacheEvent;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

import java.util.List;

public class UpdateCacheCommand extends AbstractCommand<Boolean> {

    private final EntityRepository<Plan> planRepository;
    private final CacheQueueProcessor queueProcessor;
    private final CacheProcessorStore processorStore;
    private final List<CreativeType> creativeTypes;
    private final SdkEventLog eventLog;

    UpdateCacheCommand(EntityRepository<Plan> planRepository,
                       CacheQueueProcessor queueProcessor,
                       CacheProcessorStore processorStore,
                       SdkEventLog eventLog,
                       List<CreativeType> creativeTypes) {

        this.planRepository = planRepository;
        this.queueProcessor = queueProcessor;
        this.processorStore = processorStore;
        this.creativeTypes = creativeTypes;
        this.eventLog = eventLog;
    }

    @Override
    public Boolean doExecute() {
        // Without a stored plan, nothing is logged or queued. The event is logged before
        // updateCache runs, so it is recorded even if updateCache throws.
        if (planRepository.hasEntity()) {
            eventLog.log(new UpdateCacheEvent());
            queueProcessor.updateCache(processorStore, creativeTypes);
        }
        // True is returned whether or not an update ran, so callers cannot tell from the result
        // that the cache was skipped.
        return true;
    }

}
