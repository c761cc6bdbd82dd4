/*
 * Supplies the woo interval from the stored Plan, or a fixed fallback of 1500 when the repository
 * holds no plan.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class PlanWooIntervalProvider implements WooIntervalProvider {
    private static final long FALLBACK_VALUE = 1500L;
    private EntityRepository<Plan> planRepository;

    PlanWooIntervalProvider(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public long getWooInterval() {
        // hasEntity is checked before get, so the plan is only read when one is stored.
        if (planRepository.hasEntity()) {
            return planRepository.get().getWooDuration();
        } else {
            return FALLBACK_VALUE;
        }
    }
}
