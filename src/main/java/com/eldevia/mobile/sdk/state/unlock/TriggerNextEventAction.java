/*
 * When a transition runs this action, it immediately fires a fixed follow-up event on the same
 * life cycle through the TriggerStateMachine, chaining one transition into the next.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

public class TriggerNextEventAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    private final UnlockLifeCycleEvent event;

    public TriggerNextEventAction(SdkEventLog eventLog, Logger logger, UnlockLifeCycleEvent event, Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy) {
        super(triggerStateMachineLazy, eventLog, logger);
        this.event = event;
    }

    @Override
    protected String getName() {
        // The enum's constant name is appended, for example
        // "TriggerNextEventAction::ON_LOAD_TIER_1".
        return "TriggerNextEventAction::" + event;
    }

    @Override
    protected void doExecute(UnlockLifeCycle xUnlockState, String eventName, Object... xArgs) {
        // The incoming eventName is ignored; the stored event is fired with the same arguments.
        // The Lazy is only resolved here, at execution time.
        getTriggerStateMachineLazy().get().fire(xUnlockState, event, xArgs);
    }
}
