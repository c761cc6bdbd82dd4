/*
 * Records an ad suspension: flushEvents saves an AdStatusEntity holding the current epoch
 * milliseconds and the requested duration, then posts an AdSuspendEvent with that same duration.
 * For example, durationInMinutes 30 at time T saves (T, 30) and posts an event carrying 30.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.AdSuspendEvent;
import com.eldevia.mobile.sdk.service.command.AbstractEventProcessingCommand;

/**
 * Suspend ads command.
 */
class SuspendAdsCommand extends AbstractEventProcessingCommand {

    private final EntityRepository<AdStatusEntity> repository;
    private final int durationInMinutes;

    @Override
    protected Object doExecute() {
        return flushEvents();
    }

    SuspendAdsCommand(EntityRepository<AdStatusEntity> repository,
                      SdkEventLog eventLog,
                      int durationInMinutes) {
        super(eventLog);
        this.repository = repository;
        this.durationInMinutes = durationInMinutes;
    }

    protected AdStatusEntity flushEvents() {
        // The duration is not range-checked, so zero or negative values are stored and posted as
        // given.
        AdStatusEntity adStatusEntity =
                new AdStatusEntity(System.currentTimeMillis(), durationInMinutes);
        // The return value of save is ignored; the command returns the entity built above.
        this.repository.save(adStatusEntity);
        AdSuspendEvent event = new AdSuspendEvent();
        event.setDurationInMinutes(durationInMinutes);
        postEvent(event);
        return adStatusEntity;
    }

}
