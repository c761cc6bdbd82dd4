/*
 * Sends an awareness snapshot as one end-of-unlock step: doExecute casts the life cycle, and
 * sendSnapshot delegates to the injected SnapshotAwarenessEventService.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEventService;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

class SendAwarenessSnapshotAction extends AbstractLifeCycleAction {

    /**
     * Set once in the constructor. It is the only collaborator this action adds to the logger,
     * event log and state machine passed to the base class.
     */
    private SnapshotAwarenessEventService awarenessEventService;

    SendAwarenessSnapshotAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, SdkEventLog eventLog, Logger logger, SnapshotAwarenessEventService awarenessEventService) {
        super(triggerStateMachine, eventLog, logger);
        this.awarenessEventService = awarenessEventService;
    }

    @Override
    protected String getName() {
        return "SendAwarenessSnapshot";
    }

    @Override
    protected void doExecute(AbstractLifeCycle abstractLifeCycle, String s, Object[] objects) {
        this.sendSnapshot((UnlockLifeCycle) abstractLifeCycle, s, objects);
    }

    /**
     * The snapshot's content comes from the service; nothing from the life cycle is passed to
     * send, so the same call is made whichever life cycle ended.
     */
    protected void sendSnapshot(UnlockLifeCycle lifeCycle, String s, Object... objects) {
        this.awarenessEventService.send();
    }

}
