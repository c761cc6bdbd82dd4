/*
 * Lifecycle action that posts an AD_DISCARDED_WOO event built from the lifecycle and a message
 * drawn from the fired arguments. It fires no state machine event itself, and its constructor is
 * package-private, so LoadStateActionFactory.createWooTimeout builds it.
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

public class WooTimeout extends AbstractAdAction {
    WooTimeout(SdkEventLog eventLog, Logger logger,
               Context context, Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy) {
        super(eventLog, logger, context, triggerStateMachineLazy);
    }

    @Override
    protected String getName() {
        return "WooTimeout";
    }

    @Override
    protected void doExecute(UnlockLifeCycle uslStateful, String event, Object... args) {
        postEvent(makeEvent(SdkEvent.EventType.AD_DISCARDED_WOO, uslStateful, getMessageFromArgs(args)));
    }
}
