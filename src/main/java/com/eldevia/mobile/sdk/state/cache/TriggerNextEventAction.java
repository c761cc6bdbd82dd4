/*
 * Fires one fixed CacheLifeCycleEvent on the cache trigger state machine for the same lifecycle
 * each time it runs, and passes the action arguments through unchanged.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

class TriggerNextEventAction extends AbstractLifeCycleAction {

    /**
     * This is the event fired on every run. It also forms part of the name returned by getName.
     */
    private final CacheLifeCycleEvent event;

    @Override
    protected void doExecute(AbstractLifeCycle lifecycle, String event, Object[] args) {
        fireEvent((CacheLifeCycle) lifecycle, event, args);
    }

    TriggerNextEventAction(SdkEventLog sdkEventLog, Logger logger,
                           final CacheLifeCycleEvent event,
                           Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy) {

        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.event = event;
    }

    @Override
    protected String getName() {
        return "TriggerNextEventAction::" + event;
    }

    protected void fireEvent(CacheLifeCycle lifeCycle, String event, Object... args) {
        // The incoming event name is ignored and the stored event is fired instead. The state
        // machine is resolved from the Lazy only at this point.
        Object target = getTriggerStateMachineLazy().get();
        ((TriggerStateMachine) target).fire(lifeCycle, this.event, args);
    }
}
