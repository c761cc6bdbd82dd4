package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.android.AndroidUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This condition will ask whether the device is roaming or not, and
 * return false if it is roaming and not allowed or true otherwise
 */
class NetworkRoaming extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetworkRoaming.java", NetworkRoaming.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.NetworkRoaming", "", "", "", "boolean"), 0);
    }

    private final AndroidUtils androidUtils;
    /**
     * Fixed at construction. A value of true turns the roaming check off.
     */
    private boolean allowRoaming;

    NetworkRoaming(AndroidUtils androidUtils, boolean allowRoaming) {
        this.androidUtils = androidUtils;
        this.allowRoaming = allowRoaming;
    }

    /**
     * The body the performance trace aspect reaches through NetworkRoaming$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean isRoamingAllowed(NetworkRoaming condition, JoinPoint point) {
        // When roaming is allowed the device is never asked. Otherwise a roaming device fails the
        // check.
        return condition.allowRoaming || !condition.androidUtils.isRoaming();
    }

    @PerformanceTrace(tag = "NetworkRoaming")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            // Order must match the closure's state indexes: the condition at 0 and the join point
            // at 1.
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new NetworkRoaming$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getIneligibleReason() {
        return "roamingCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
