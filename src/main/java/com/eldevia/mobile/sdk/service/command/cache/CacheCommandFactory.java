/*
 * Creates UpdateCacheCommand instances that share one plan repository, cache queue processor,
 * processor store and event log. Each command differs only in the creative types passed to that
 * call.
 */
package com.eldevia.mobile.sdk.service.command.cache;

import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;

import java.util.List;

/**
 * Cache command factory.
 */
public class CacheCommandFactory {

    private final EntityRepository<Plan> planRepository;
    private final CacheQueueProcessor queueProcessor;
    private final CacheProcessorStore processorStore;
    private final SdkEventLog eventLog;

    /**
     * Dependencies are stored as given, with no null checks; CacheCommandModule passes in the
     * injected instances.
     */
    public CacheCommandFactory(EntityRepository<Plan> planRepository,
                               CacheQueueProcessor queueProcessor,
                               CacheProcessorStore processorStore,
                               SdkEventLog eventLog) {

        this.planRepository = planRepository;
        this.queueProcessor = queueProcessor;
        this.processorStore = processorStore;
        this.eventLog = eventLog;
    }

    public UpdateCacheCommand createUpdateCacheCommand(List<CreativeType> creativeTypes) {
        // The list reference is handed to the command without copying, so changes the caller makes
        // to it later show up when the command executes.
        return new UpdateCacheCommand(planRepository, queueProcessor, processorStore,
                eventLog, creativeTypes);
    }
}
