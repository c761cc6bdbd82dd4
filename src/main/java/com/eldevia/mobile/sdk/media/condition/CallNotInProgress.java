/*
 * Condition that fails while a phone call is in progress, asking AndroidUtils on each check.
 * passes() does not check directly: it builds a join point, packs this instance and the join point
 * into a closure, and hands the closure to PerformanceTraceAspect, which runs isCallNotInProgress
 * through it and returns the boxed result. The static join-point part is built once when the class
 * loads, before any passes() call.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.android.AndroidUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class CallNotInProgress extends AbstractMediaOpportunityCondition {

    /**
     * Shared by every instance and filled in once by the static initializer.
     */
    private static JoinPoint.StaticPart passesStaticPart = null;
    private AndroidUtils androidUtils;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallNotInProgress.java", CallNotInProgress.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.CallNotInProgress", "", "", "", "boolean"), 22);
    }

    CallNotInProgress(final AndroidUtils androidUtils) {
        this.androidUtils = androidUtils;
    }

    /**
     * Holds the actual check; it is static so the closure can call it with the instance it
     * carries, and the join point argument is not read.
     */
    static final boolean isCallNotInProgress(CallNotInProgress condition, JoinPoint point) {
        return condition.androidUtils.callInProgress() == false;
    }

    // Runs the call check through the performance trace aspect.
    @PerformanceTrace(tag = "CallNotInProgress")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            // Any throwable from the aspect or the check reaches the catch below and is rethrown
            // unchanged.
            return Conversions.booleanValue(aspect.weaveJoinPoint(new CallNotInProgress$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIneligibleReason() {
        // MediaOpportunityConditions reports this as the ineligible reason when this condition is
        // the first in its list to fail.
        return "phoneCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
