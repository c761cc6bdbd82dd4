/*
 * Builds the three ad commands from one shared repository, event log and adapter. The suspend and
 * resume commands write the ad status entity and post events, while the get command reads the
 * entity and converts it with the adapter. Each call returns a new command instance.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;
import com.eldevia.mobile.sdk.service.command.Command;

/**
 * Ad status command factory.
 */
public class AdStatusCommandFactory {

    private final EntityRepository<AdStatusEntity> repository;
    private final SdkEventLog eventLog;
    private final AdStatusEntityAdapter adapter;

    /**
     * Package-private, so only code in this package, such as AdCommandModule, can construct the
     * factory.
     */
    AdStatusCommandFactory(EntityRepository<AdStatusEntity> repository,
                           SdkEventLog eventLog,
                           AdStatusEntityAdapter adapter) {
        this.repository = repository;
        this.eventLog = eventLog;
        this.adapter = adapter;
    }

    public Command<AdStatusEntity> createSuspendAdsCommand(int durationInMinutes) {
        return new SuspendAdsCommand(
                repository,
                eventLog,
                durationInMinutes);
    }

    public Command<AdStatusEntity> createResumeAdsCommand() {
        return new ResumeAdsCommand(repository, eventLog);
    }

    public Command<AdStatus> createGetAdStatusCommand() {
        return new GetAdStatusCommand(repository, adapter);
    }
}
