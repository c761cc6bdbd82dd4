/*
 * Lifecycle action that posts a MEDIA_SHOW_FAILED event built from the lifecycle and from a
 * message taken from the fired arguments. LoadStateActionFactory puts it first in both of its
 * failure composites.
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
 * Posts an event for a failed show.
 */
class AdLoadFailed extends AbstractAdAction {

    AdLoadFailed(SdkEventLog eventLog,
                 Logger logger,
                 Context context,
                 Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine) {
        super(eventLog, logger, context, triggerStateMachine);
    }

    @Override
    protected String getName() {
        return "AdLoadFailed";
    }

    @Override
    protected void doExecute(UnlockLifeCycle uslStateful, String event, Object[] args) {
        postShowFailed(uslStateful, event, args);
    }

    protected void postShowFailed(UnlockLifeCycle uslStateful, String event, Object... args) {
        // makeEvent and getMessageFromArgs come from AbstractAdAction. The message is whatever
        // that helper extracts from the arguments passed when the event fired.
        postEvent(makeEvent(SdkEvent.EventType.MEDIA_SHOW_FAILED, uslStateful, getMessageFromArgs(args)));
    }
}
