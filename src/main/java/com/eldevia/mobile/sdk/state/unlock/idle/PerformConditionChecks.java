/*
 * Lifecycle action that checks the injected MediaOpportunityCondition and records the outcome on
 * the UnlockLifeCycle. doExecute builds an AspectJ join point and hands a ConditionChecksClosure
 * to PerformanceTraceAspect; the closure's run then calls the static checkConditions with the same
 * receiver and arguments. When the condition fails, an INELIGIBLE_UNLOCK event is posted with the
 * condition's reason and network information. The static join point description is built in the
 * static initializer, so it exists before any doExecute call.
 */
package com.eldevia.mobile.sdk.state.unlock.idle;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.UnlockLifecycleEvent;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PerformConditionChecks  extends AbstractLifeCycleAction<UnlockLifeCycle> {

    /**
     * Static description of doExecute, shared by every instance. It is set once in the static
     * initializer, and makeJP in doExecute needs it to be non-null.
     */
    private static JoinPoint.StaticPart doExecuteStaticPart = null;
    private final MediaOpportunityCondition condition;

    static {
        initJoinPoints();
    }

    // Describes the doExecute join point for the performance trace aspect
    private static void initJoinPoints() {
        Factory factory;
        doExecuteStaticPart = (factory = new Factory("PerformConditionChecks.java", PerformConditionChecks.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("84", "doExecute",
                "com.eldevia.mobile.sdk.state.unlock.idle.PerformConditionChecks",
                "com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle:java.lang.String:[Ljava.lang.Object;",
                "stateful:event:args", "", "void"), 37);
    }

    public PerformConditionChecks(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine,
                                  SdkEventLog eventLog,
                                  Logger logger,
                                  MediaOpportunityCondition condition) {
        super(triggerStateMachine, eventLog, logger);
        this.condition = condition;
    }

    /**
     * Static so that ConditionChecksClosure can call it from outside an instance, which is why the
     * condition is read through the passed checks object rather than through this.
     */
    static final void checkConditions(PerformConditionChecks checks, UnlockLifeCycle stateful, String event,
                                      Object[] args, JoinPoint point) {
        if(checks.condition.passes()) {
            stateful.setPassedMediaChecks(true);
        } else {
            // The flag is written on both branches, so a result from an earlier run never carries
            // over to this lifecycle.
            stateful.setPassedMediaChecks(false);
            UnlockLifecycleEvent unlockEvent = new UnlockLifecycleEvent(SdkEvent.EventType.INELIGIBLE_UNLOCK, checks.condition.getIneligibleReason());
            unlockEvent.setNetworkInformationEvent(checks.condition.getNetworkInformationEvent());
            checks.postEvent(unlockEvent);
        }
    }

    @Override
    protected String getName() {
        return "PerformConditionChecks";
    }

    // Runs the condition checks inside the performance trace aspect
    @PerformanceTrace(tag = "PerformConditionChecks")
    @Override
    protected void doExecute(UnlockLifeCycle stateful, String event, Object... args) {
        try {
            JoinPoint point = Factory.makeJP(doExecuteStaticPart, this, this, new Object[]{stateful, event, args});
            PerformanceTraceAspect aspect = PerformanceTraceAspect.aspectOf();
            // The order of this array must match the casts in ConditionChecksClosure.run:
            // receiver, lifecycle, event, args, then join point.
            Object[] closureState = {this, stateful, event, args, point};
            aspect.weaveJoinPoint(new ConditionChecksClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // weaveJoinPoint is declared to throw any Throwable; rethrow passes it on unchanged
            // instead of wrapping it in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is unchecked and the original throwable is thrown
        // as it is. The RuntimeException return type exists only so that callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
