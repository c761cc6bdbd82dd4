/*
 * Blocks media opportunities while the ad status is suspended, reading the status from the
 * repository again on each passes() call.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class AdsPausedCondition extends AbstractMediaOpportunityCondition {

    private final EntityRepository<AdStatusEntity> statusRepository;

    AdsPausedCondition(EntityRepository<AdStatusEntity> statusRepository) {
        this.statusRepository = statusRepository;
    }

    @Override
    public boolean passes() {
        // A missing status (null) counts as not paused, so the condition passes before any status
        // has been stored.
        AdStatusEntity statusStats = statusRepository.get();
        return statusStats == null || !statusStats.isSuspended();
    }

    @Override
    public String getIneligibleReason() {
        return "AdsPaused";
    }

}
