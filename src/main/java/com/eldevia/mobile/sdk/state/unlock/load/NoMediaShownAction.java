/*
 * Lifecycle action that posts a NO_MEDIA_SHOWN event with a message drawn from the fired
 * arguments. LoadStateActionFactory runs it after AdLoadFailed in the show-failure composite, so
 * both events are posted for one failure.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.AbstractAdAction;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

/**
 * Posts an event for no ad shown.
 */
public class NoMediaShownAction extends AbstractAdAction {


    public NoMediaShownAction(SdkEventLog eventLog, Logger logger,
                              Context context, Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy) {
        super(eventLog, logger, context, triggerStateMachineLazy);
    }

    @Override
    protected String getName() {
        return "NoMediaShownAction";
    }

    @Override
    protected void doExecute(UnlockLifeCycle uslStateful, String event, Object... args) {
        // Uses the same argument message helper as AdLoadFailed, so both events carry the same
        // message.
        postEvent(makeEvent(SdkEvent.EventType.NO_MEDIA_SHOWN, uslStateful, getMessageFromArgs(args)));
    }
}
