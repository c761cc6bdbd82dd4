package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.data.domain.MediaServer;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

/**
 * This condition will simply pass if there's a valid plan in the database.
 * A plan is valid when each media server in the plan is present and has a URL.
 */
class PlanCheck extends AbstractMediaOpportunityCondition {
    private EntityRepository<Plan> planRepository;
    private boolean planValid;

    PlanCheck(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public String getIneligibleReason() {
        // The reason follows the latest validatePlan result. The flag stays false until a plan has
        // been validated.
        if (planValid) {
            return "planCheckFailed";
        } else {
            return "planCheckFailed invalid plan";
        }
    }

    @PerformanceTrace(tag = "PlanCheck")
    @Override
    public boolean passes() {
        // A missing plan fails without validation. A plan with no media servers passes, because
        // the loop finds nothing invalid.
        return (planRepository.get() != null && validatePlan(planRepository.get()));
    }

    private boolean validatePlan(Plan plan) {
        planValid = true;
        for (MediaServer server : plan.getMediaServers()) {
            if (!isServerValid(server)) {
                planValid = false;
            }
        }
        return planValid;
    }

    private boolean isServerValid(MediaServer server) {
        return server != null && server.getMediaServerUrl() != null;
    }
}
