/*
 * Decides whether a media opportunity may go ahead, letting some through by chance. Two cases skip
 * the roll and pass: the user's ad frequency preference is ADS_ONLY, or the media cache holds
 * content. Only otherwise does the plan's display probability decide. As in the other conditions,
 * passes() runs the static evaluateDiceRoll body through the performance trace aspect, and each
 * branch is logged at debug level.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.api.model.AdFrequencyPreference;
import com.eldevia.mobile.sdk.data.cache.MediaCacheContentTypes;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DiceRollCheck extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DiceRollCheck.java", DiceRollCheck.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.DiceRollCheck", "", "", "", "boolean"), 0);
    }

    private final Logger logger;
    private final EntityRepository<Plan> planRepository;
    private final MediaCacheContentTypes contentTypes;
    private final AdFrequencyPreferenceService adFrequencyService;

    DiceRollCheck(Logger logger, EntityRepository<Plan> planRepository,
                  MediaCacheContentTypes contentTypes, AdFrequencyPreferenceService adFrequencyService) {
        this.logger = logger;
        this.planRepository = planRepository;
        this.contentTypes = contentTypes;
        this.adFrequencyService = adFrequencyService;
    }

    /**
     * The body the performance trace aspect reaches through DiceRollCheck$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean evaluateDiceRoll(DiceRollCheck condition, JoinPoint point) {

        // if the user's ad frequency preference is ADS_ONLY, then we will always pass
        if (AdFrequencyPreference.ADS_ONLY == condition.adFrequencyService.getAdFrequencyPreference()) {
            condition.logger.d("DiceRollCheck", "User Ad Frequency preference set to [" + AdFrequencyPreference.ADS_ONLY
                    + "] . We always want to show.");
            // The plan is not read in this branch or the next, so both pass even when no plan is
            // stored.
            return true;
        } else if (condition.contentTypes.containsContent()) {
            // If the cache has content, we always want to show it
            condition.logger.d("DiceRollCheck", "Cache contains CONTENT ... no need for dice roll. We always want to show.");
            return true;
        } else {
            condition.logger.d("DiceRollCheck", "Cache contains Ad ... User Ad Frequency is NOT "
                    + "[" + AdFrequencyPreference.ADS_ONLY + "]. Rolling dice now.");
            // Math.random() returns a value in [0, 1), so a probability p passes with chance p.
            // With p = 0.25, a roll of 0.1 passes and a roll of 0.6 fails. A p at or above 1
            // always passes, a p at or below 0 never does, and a missing plan fails.
            return (condition.planRepository.get() != null
                    && (condition.planRepository.get().getDisplayProbabilityPerUnlock().doubleValue() > Math.random()));
        }
    }

    @PerformanceTrace(tag = "DiceRollCheck")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            // The closure carries this object and the join point. The Object the aspect returns is
            // unboxed to the boolean result.
            return Conversions.booleanValue(aspect.weaveJoinPoint(new DiceRollCheck$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            // rethrow never returns, and throw only ends the branch. Anything the aspect or body
            // throws reaches the caller as is.
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIneligibleReason() {
        return "diceRollCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
