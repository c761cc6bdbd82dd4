package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceTrace;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

/**
 * The outgoing event of this action is not fixed by the transition. The NextEventResolver chooses
 * it from the lifecycle at execution time.
 */
class IndeterminateNextEventAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    private final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy;

    private final NextEventResolver nextEventResolver;


    IndeterminateNextEventAction(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
                                 final Logger logger,
                                 final NextEventResolver nextEventResolver,
                                 final SdkEventLog sdkEventLog) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.triggerStateMachineLazy = triggerStateMachineLazy;
        this.nextEventResolver = nextEventResolver;
    }

    @PerformanceTrace(tag = "IndeterminateNextEventAction")
    @Override
    protected void doExecute(final UnlockLifeCycle stateful, String event, Object... args) {
        // The incoming event is ignored. The args are forwarded unchanged to whichever event is
        // resolved.
        triggerStateMachineLazy.get().fire(stateful, nextEventResolver.resolveEvent(stateful), args);
    }

    @Override
    protected String getName() {
        return "IndeterminateNextEventAction";
    }
}
