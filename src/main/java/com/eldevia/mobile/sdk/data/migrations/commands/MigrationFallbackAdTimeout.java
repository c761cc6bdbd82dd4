/*
 * Sets the stored plan's ad load timeout to 5000 and saves it, and skips installs with no stored
 * plan.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrationFallbackAdTimeout implements Migration {

    private EntityRepository<Plan> planRepository;

    public MigrationFallbackAdTimeout(EntityRepository<Plan> planRepository){
        this.planRepository = planRepository;
    }

    @Override
    public void execute(){
        Plan plan = planRepository.get();

        if(plan != null) {
            // Replaces any earlier timeout unconditionally, so a previously stored value is lost.
            plan.setAdLoadTimeout(5000);
            planRepository.save(plan);
        }
    }

}
