/*
 * Passes only when a plan is stored and every media server it lists is non-null with a non-null
 * URL. passes() runs the static hasValidPlan body through the performance trace aspect.
 * validatePlan also records its verdict in planValid, which getIneligibleReason reads afterwards
 * to pick its reason string, so the reason reflects the most recent validation.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.data.domain.MediaServer;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This condition will simply pass if there's a valid plan in the database.
 * A plan is valid when each media server in the plan is present and has a URL.
 */
class PlanCheck extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PlanCheck.java", PlanCheck.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.PlanCheck", "", "", "", "boolean"), 0);
    }

    private EntityRepository<Plan> planRepository;
    /**
     * Written only by validatePlan. It is false until a plan has been validated, and it stays
     * unchanged when no plan is found.
     */
    private boolean planValid;

    PlanCheck(EntityRepository<Plan> planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public String getIneligibleReason() {
        // Depends on the last validatePlan run, so read this after passes. Before any run,
        // planValid is false and the longer reason is returned.
        if (planValid) {
            return "planCheckFailed";
        } else {
            return "planCheckFailed invalid plan";
        }
    }

    /**
     * The body the performance trace aspect reaches through PlanCheck$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean hasValidPlan(PlanCheck condition, JoinPoint point) {
        // Because of the short-circuit, validatePlan, and with it the update to planValid, runs
        // only when a plan exists.
        return (condition.planRepository.get() != null && condition.validatePlan(condition.planRepository.get()));
    }

    @PerformanceTrace(tag = "PlanCheck")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new PlanCheck$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private boolean validatePlan(Plan plan) {
        planValid = true;
        // Does not stop at the first bad server, and one invalid server makes the whole plan
        // invalid. An empty server list leaves planValid true.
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

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
