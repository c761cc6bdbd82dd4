/*
 * Reads the stored ad status and returns it as the AdStatus model: doExecute delegates to
 * loadAdStatus, which runs the repository's entity through the adapter.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

/**
 * Get ad status command.
 */
class GetAdStatusCommand extends AbstractCommand {

    private EntityRepository<AdStatusEntity> repository;
    private AdStatusEntityAdapter adapter;

    @Override
    protected Object doExecute() {
        return loadAdStatus();
    }

    GetAdStatusCommand(EntityRepository<AdStatusEntity> repository,
                       AdStatusEntityAdapter adapter) {
        this.repository = repository;
        this.adapter = adapter;
    }

    protected AdStatus loadAdStatus() {
        // The result of repository.get() goes to toModel unchecked, so how a missing entity is
        // handled is up to the repository and adapter.
        return this.adapter.toModel(this.repository.get());
    }
}
