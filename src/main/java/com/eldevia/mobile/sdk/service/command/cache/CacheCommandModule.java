/*
 * Dagger module that provides CacheCommandFactory from the plan repository qualified as
 * planRepository, the cache queue processor, the processor store and the SDK event log.
 */
package com.eldevia.mobile.sdk.service.command.cache;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class CacheCommandModule {

    /**
     * There is no scope annotation, unlike the AdCommandModule binding, so the component builds a
     * new factory for each request.
     */
    @Provides
    CacheCommandFactory createCacheCommandFactory(
            @Named("planRepository") EntityRepository<Plan> planRepository,
            CacheQueueProcessor queueProcessor,
            CacheProcessorStore processorStore,
            SdkEventLog sdkEventLog) {

        return new CacheCommandFactory(planRepository, queueProcessor, processorStore,
                sdkEventLog);
    }


}
