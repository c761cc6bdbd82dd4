/*
 * Fires the next unlock lifecycle event, as chosen by the NextEventResolver for the current
 * lifecycle, with the work run under PerformanceTraceAspect. A static join point describing
 * doExecute is built once when the class loads. Each doExecute call then builds a runtime join
 * point plus a closure over its arguments and hands both to the aspect, which runs
 * doExecuteAroundBody to do the firing.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.logging.aspect.PerformanceTraceAspect;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IndeterminateNextEventAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    /**
     * Null until the static block below runs at class load; after that it is shared by every
     * instance.
     */
    private static JoinPoint.StaticPart doExecuteStaticPart = null;

    static {
        initJoinPoints();
    }

    // Describes the doExecute join point for the performance trace aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("IndeterminateNextEventAction.java", IndeterminateNextEventAction.class);
        doExecuteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "doExecute",
                "com.eldevia.mobile.sdk.state.unlock.IndeterminateNextEventAction",
                "com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle:java.lang.String:[Ljava.lang.Object;",
                "stateful:event:args", "", "void"), 0);
    }

    private final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy;

    private final NextEventResolver nextEventResolver;


    IndeterminateNextEventAction(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
                                 final Logger logger,
                                 final NextEventResolver nextEventResolver,
                                 final SdkEventLog sdkEventLog) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        // Kept here as well as in the superclass because the static body below reads it straight
        // from the action instance.
        this.triggerStateMachineLazy = triggerStateMachineLazy;
        this.nextEventResolver = nextEventResolver;
    }

    @PerformanceTrace(tag = "IndeterminateNextEventAction")
    @Override
    protected void doExecute(final UnlockLifeCycle stateful, String event, Object... args) {
        try {
            JoinPoint point = Factory.makeJP(doExecuteStaticPart, this, this, new Object[]{stateful, event, args});
            // The order must match the casts in the closure: action, lifecycle, event, args, join
            // point.
            Object[] closureState = {this, stateful, event, args, point};
            PerformanceTraceAspect.aspectOf().weaveJoinPoint(
                    new IndeterminateNextEventAction$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the body, checked or not, leaves unchanged through
            // rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The body the performance trace aspect runs through the closure.
     */
    static final void doExecuteAroundBody(IndeterminateNextEventAction action, UnlockLifeCycle stateful, String event,
                                          Object[] args, JoinPoint point) {
        // The resolver is asked on every execution, so the fired event follows the lifecycle's
        // state at that moment; the args given to doExecute are forwarded as they are.
        action.triggerStateMachineLazy.get().fire(stateful, action.nextEventResolver.resolveEvent(stateful), args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails here; the declared return type only
        // lets callers write throw rethrow(...), and the method never actually returns.
        throw (T) thrown;
    }

    @Override
    protected String getName() {
        return "IndeterminateNextEventAction";
    }
}
