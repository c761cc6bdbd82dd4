/*
 * Gives the stored plan a retry count of 3 and saves it; with no stored plan nothing is written.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrationSetDefaultRetryCount implements Migration {

    private EntityRepository<Plan> planRepository;

    public MigrationSetDefaultRetryCount(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public void execute() {
        Plan plan = planRepository.get();

        if (plan != null) {
            // Replaces any existing count, not only a missing one.
            plan.setRetryCount(3);
            planRepository.save(plan);
        }
    }

}
