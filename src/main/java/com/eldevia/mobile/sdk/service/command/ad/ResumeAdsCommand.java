/*
 * Clears an ad suspension: doExecute runs flushEvents, which stores an AdStatusEntity built from
 * 0L and 0, then posts an AdResumedEvent through the inherited event support.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.AdResumedEvent;
import com.eldevia.mobile.sdk.service.command.AbstractEventProcessingCommand;

/**
 * Resume ads command.
 */
class ResumeAdsCommand extends AbstractEventProcessingCommand {

    private final EntityRepository<AdStatusEntity> repository;

    @Override
    protected Object doExecute() {
        return flushEvents();
    }

    ResumeAdsCommand(EntityRepository<AdStatusEntity> repository,
                     SdkEventLog eventLog) {
        super(eventLog);
        this.repository = repository;
    }

    protected AdStatusEntity flushEvents() {
        // The event is posted only after save returns, so a failing save posts nothing. The value
        // returned is the one save hands back, not the instance built here.
        AdStatusEntity adStatusEntity = this.repository.save(new AdStatusEntity(0L, 0));
        postEvent(new AdResumedEvent());
        return adStatusEntity;
    }
}
