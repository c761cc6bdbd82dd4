/*
 * Decides whether today's media count still leaves room under the plan's daily maximum, as one of
 * the media opportunity conditions. passes() builds a join point for itself and hands the
 * performance trace aspect a closure over the static isUnderDailyCap body, so the check runs
 * inside the aspect's timing. getIneligibleReason gives the fixed reason reported when the check
 * fails. Both repositories are read again on every evaluation.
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

class DailyAdCapLimit extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        // Runs once when the class loads, so passesStaticPart is set before any instance can call
        // passes.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DailyAdCapLimit.java", DailyAdCapLimit.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.DailyAdCapLimit", "", "", "", "boolean"), 0);
    }

    private EntityRepository<MediaStats> mediaStatsRepository;
    private EntityRepository<Plan> planRepository;

    DailyAdCapLimit(EntityRepository<MediaStats> mediaStatsRepository, EntityRepository<Plan> planRepository) {
        this.mediaStatsRepository = mediaStatsRepository;
        this.planRepository = planRepository;
    }

    /**
     * The body the performance trace aspect reaches through DailyAdCapLimit$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean isUnderDailyCap(DailyAdCapLimit condition, JoinPoint point) {
        // A missing plan or missing stats makes the condition fail instead of throwing. Otherwise
        // it passes while tooManyForToday, given the plan's max media value, returns false.
        return condition.planRepository.get() != null
                && condition.mediaStatsRepository.get() != null
                && (!condition.mediaStatsRepository.get().tooManyForToday(condition.planRepository.get().getMaxMediaValue()));
    }

    @PerformanceTrace(tag = "DailyAdCapLimit")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new DailyAdCapLimit$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The leading throw only lets the branch end here, and
            // whatever the aspect or body threw reaches the caller unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIneligibleReason() {
        return "dailyAdCapCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
