/*
 * Gives the stored plan a retry passback count of 10 and saves it; with no stored plan nothing is
 * written.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrationSetDefaultRetryPassbackCount implements Migration {

    private EntityRepository<Plan> planRepository;

    public MigrationSetDefaultRetryPassbackCount(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public void execute() {
        Plan plan = planRepository.get();

        if (plan != null) {
            // Replaces any existing value, so a count stored earlier is lost.
            plan.setRetryPassbackCount(10);
            planRepository.save(plan);
        }
    }

}
