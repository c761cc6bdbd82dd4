/*
 * Posts an SDK event of one fixed type for the unlock lifecycle, built from the lifecycle and a
 * message taken from the action arguments. It fires no state transition itself, so it can sit in a
 * chain purely to record that a step happened.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

public class RaiseLifecycleEvent extends AbstractLifeCycleAction<UnlockLifeCycle> {

    /**
     * Fixed at construction, and every run posts an event of this type.
     */
    private final SdkEvent.EventType eventType;

    public RaiseLifecycleEvent(
            Lazy<TriggerStateMachine<UnlockLifeCycle>> target,
            final SdkEventLog sdkEventLog, final Logger logger,
            SdkEvent.EventType eventType) {
        super(target, sdkEventLog, logger);
        this.eventType = eventType;
    }

    @Override
    protected void doExecute(UnlockLifeCycle unlockLifeCycle, String s, Object... objects) {
        postEvent(
                makeEvent(eventType, unlockLifeCycle, getMessageFromArgs(objects)));
    }

    @Override
    protected String getName() {
        return "RaiseLifecycleEvent";
    }
}
