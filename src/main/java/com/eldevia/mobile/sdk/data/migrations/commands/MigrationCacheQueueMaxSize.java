/*
 * Sets the stored plan's cache queue maximum size to 1 and saves it, and does nothing when no plan
 * is stored.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrationCacheQueueMaxSize implements Migration {

    private EntityRepository<Plan> planRepository;

    public MigrationCacheQueueMaxSize(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public void execute() {
        Plan plan = planRepository.get();

        if (plan != null) {
            // Overwrites whatever size was stored, not only a missing one.
            plan.setCacheQueueMaxSize(1);
            planRepository.save(plan);
        }
    }

}
