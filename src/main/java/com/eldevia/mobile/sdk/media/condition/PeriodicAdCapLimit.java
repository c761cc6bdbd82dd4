package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class PeriodicAdCapLimit extends AbstractMediaOpportunityCondition {
    private EntityRepository<MediaStats> mediaStatsRepository;
    private EntityRepository<Plan> planRepository;

    PeriodicAdCapLimit(EntityRepository<MediaStats> mediaStatsRepository, EntityRepository<Plan> planRepository) {
        this.mediaStatsRepository = mediaStatsRepository;
        this.planRepository = planRepository;
    }

    @PerformanceTrace(tag = "PeriodicAdCapLimit")
    @Override
    public boolean passes() {
        // A missing plan fails. Otherwise it passes unless the stats report too many items for the
        // plan's per-period count over a period of the plan's length in seconds.
        return planRepository.get() != null
                && !mediaStatsRepository.get().tooManyForPeriod(
                planRepository.get().getMediaPerPeriod(), planRepository.get().getMediaPeriodInSeconds());
    }


    @Override
    public String getIneligibleReason() {
        return "periodicAdCapCheckFailed";
    }
}
