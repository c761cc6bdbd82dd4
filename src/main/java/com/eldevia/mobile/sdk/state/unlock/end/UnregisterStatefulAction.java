/*
 * Detaches an unlock life cycle from the EventBus so it stops receiving posted events once the
 * life cycle ends.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

class UnregisterStatefulAction extends AbstractLifeCycleAction {

    private final EventBus eventBus;

    UnregisterStatefulAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, EventBus eventBus, Logger logger) {
        super(triggerStateMachine, eventLog, logger);
        this.eventBus = eventBus;
    }

    @Override
    protected String getName() {
        return "UnregisterStateful";
    }

    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        unregisterFromEventBus((UnlockLifeCycle)abstractLifeCycle, s, objects);
    }

    protected void unregisterFromEventBus(UnlockLifeCycle lifeCycle, String s, Object... objects) {

        this.getLogger().i(this.getName(), "de-initialising");
        // The life cycle object itself is the subscriber being removed, and EventBus.unregister
        // drops all of its subscriptions. With greenrobot EventBus, unregistering an object that
        // was never registered logs a warning rather than throwing.
        this.eventBus.unregister(lifeCycle);

    }
}
