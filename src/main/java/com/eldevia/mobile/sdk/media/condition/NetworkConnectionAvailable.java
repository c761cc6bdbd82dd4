/*
 * Passes only while the device reports an available network, through
 * AndroidUtils.hasNetworkAvailable. passes() hands the static checkNetworkAvailable body to the
 * performance trace aspect as a closure, so the check is timed. A failure reports
 * "connectionCheckFailed". It also overrides getNetworkInformationEvent, giving the caller a
 * network description obtained from the injected event creator.
 */
package com.eldevia.mobile.sdk.media.condition;

import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.NetworkInformationEvent;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This condition will check if there is an active network connection available.
 */
class NetworkConnectionAvailable extends AbstractMediaOpportunityCondition {

    private static JoinPoint.StaticPart passesStaticPart = null;

    static {
        // Sets passesStaticPart at class load, before any instance exists to call passes.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetworkConnectionAvailable.java", NetworkConnectionAvailable.class);
        passesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "passes", "com.eldevia.mobile.sdk.media.condition.NetworkConnectionAvailable", "", "", "", "boolean"), 0);
    }

    private final AndroidUtils androidUtils;
    private NetworkInformationEventCreator eventCreator;

    NetworkConnectionAvailable(AndroidUtils androidUtils, NetworkInformationEventCreator eventCreator) {
        this.androidUtils = androidUtils;
        this.eventCreator = eventCreator;
    }

    /**
     * The body the performance trace aspect reaches through NetworkConnectionAvailable$AjcClosure1. The join point
     * argument is not read.
     */
    static final boolean checkNetworkAvailable(NetworkConnectionAvailable condition, JoinPoint point) {
        // Holds no state of its own. Each call asks the device again, so the result can differ
        // between calls.
        return condition.androidUtils.hasNetworkAvailable();
    }

    @PerformanceTrace(tag = "NetworkConnectionAvailable")
    @Override
    public boolean passes() {
        try {
            JoinPoint point = Factory.makeJP(passesStaticPart, this, this);
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            Object[] args = {this, point};
            return Conversions.booleanValue(aspect.weaveJoinPoint(new NetworkConnectionAvailable$AjcClosure1(args)
                    .linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared) {
            // rethrow never returns. Exceptions from the aspect or the body pass through without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public NetworkInformationEvent getNetworkInformationEvent() {
        // Delegates every call to the event creator. This class keeps no event of its own.
        return eventCreator.createNetworkInfoEvent();
    }

    @Override
    public String getIneligibleReason() {
        return "connectionCheckFailed";
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
