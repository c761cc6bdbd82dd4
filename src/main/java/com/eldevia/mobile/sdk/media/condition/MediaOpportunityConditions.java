/*
 * Composite condition that checks a list of conditions in order and fails at the first one that
 * does not pass, copying that condition's reason and network event into its own fields for the
 * getters. passes() sends the evaluation through PerformanceTraceAspect using a closure that calls
 * evaluateConditions with this instance. Read the getters only after passes() returns false on the
 * same instance.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MediaOpportunityConditions implements MediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;
    private List<MediaOpportunityCondition> conditions;
    private String ineligibleReason;
    /**
     * Both fields start null and are written only on a failure; a later passing evaluation leaves
     * the values from the last failure in place.
     */
    private NetworkInformationEvent ineligibleEvent;

    static {
        initJoinPoints();
    }

    public MediaOpportunityConditions(final List<MediaOpportunityCondition> conditions) {
        this.conditions = conditions;
    }

    @Override
    public NetworkInformationEvent getNetworkInformationEvent() {
        return ineligibleEvent;
    }

    @Override
    public String getIneligibleReason() {
        return ineligibleReason;
    }

    // Runs the condition checks through the performance trace aspect.
    @PerformanceTrace(tag = "MediaOpportunityConditions")
    @Override public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new MediaOpportunityConditions$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * An empty list passes. Example: with [plan check, call check] where the plan check fails, the
     * call check is never run and the reason becomes the plan check's.
     */
    static final boolean evaluateConditions(MediaOpportunityConditions mediaOpportunityConditions, JoinPoint point) {
        for(MediaOpportunityCondition condition : mediaOpportunityConditions.conditions) {
            if(!condition.passes()) {
                mediaOpportunityConditions.ineligibleReason = condition.getIneligibleReason();
                // This is null when the failing condition extends
                // AbstractMediaOpportunityCondition without overriding the getter.
                mediaOpportunityConditions.ineligibleEvent = condition.getNetworkInformationEvent();
                return false;
            }
        }
        return true;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MediaOpportunityConditions.java", MediaOpportunityConditions.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.MediaOpportunityConditions", "", "", "", "boolean"), 31);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
