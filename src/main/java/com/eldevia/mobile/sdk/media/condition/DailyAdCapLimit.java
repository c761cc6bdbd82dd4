package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

/**
 * Caps how many media items are shown per day, using the plan's daily maximum.
 */
class DailyAdCapLimit extends AbstractMediaOpportunityCondition {
    private EntityRepository<MediaStats> mediaStatsRepository;
    private EntityRepository<Plan> planRepository;

    DailyAdCapLimit(EntityRepository<MediaStats> mediaStatsRepository, EntityRepository<Plan> planRepository) {
        this.mediaStatsRepository = mediaStatsRepository;
        this.planRepository = planRepository;
    }

    @PerformanceTrace(tag = "DailyAdCapLimit")
    @Override
    public boolean passes() {
        // Fails when either the plan or the media stats are missing. Otherwise it passes while
        // today's count is under the plan's maximum.
        return planRepository.get() != null
                && mediaStatsRepository.get() != null
                && (!mediaStatsRepository.get().tooManyForToday(planRepository.get().getMaxMediaValue()));
    }

    @Override
    public String getIneligibleReason() {
        return "dailyAdCapCheckFailed";
    }
}
