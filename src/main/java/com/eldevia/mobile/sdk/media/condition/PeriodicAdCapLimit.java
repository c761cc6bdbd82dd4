/*
 * Keeps media within the plan's per-period cap. The condition passes while tooManyForPeriod
 * reports false for the plan's media-per-period value and period length in seconds. passes()
 * routes the static isWithinPeriodicCap body through the performance trace aspect, and a failure
 * reports "periodicAdCapCheckFailed". The plan is read from its repository on each evaluation.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class PeriodicAdCapLimit extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        // Sets the static join point data once at class load, before passes can run.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PeriodicAdCapLimit.java", PeriodicAdCapLimit.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.PeriodicAdCapLimit", "", "", "", "boolean"), 0);
    }

    private EntityRepository<MediaStats> mediaStatsRepository;
    private EntityRepository<Plan> planRepository;

    PeriodicAdCapLimit(EntityRepository<MediaStats> mediaStatsRepository, EntityRepository<Plan> planRepository) {
        this.mediaStatsRepository = mediaStatsRepository;
        this.planRepository = planRepository;
    }

    /**
     * The body the performance trace aspect reaches through PeriodicAdCapLimit$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean isWithinPeriodicCap(PeriodicAdCapLimit condition, JoinPoint point) {
        // A missing plan fails the check at once because of the short-circuit. Both limits come
        // from the same stored plan: getMediaPerPeriod and getMediaPeriodInSeconds are passed
        // together to tooManyForPeriod.
        return condition.planRepository.get() != null
                && !condition.mediaStatsRepository.get().tooManyForPeriod(
                condition.planRepository.get().getMediaPerPeriod(), condition.planRepository.get().getMediaPeriodInSeconds());
    }

    @PerformanceTrace(tag = "PeriodicAdCapLimit")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new PeriodicAdCapLimit$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            // rethrow never returns. Whatever the aspect or body throws leaves unchanged, checked
            // or not.
            throw rethrow(undeclared);
        }
    }


    @Override
    public String getIneligibleReason() {
        return "periodicAdCapCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
