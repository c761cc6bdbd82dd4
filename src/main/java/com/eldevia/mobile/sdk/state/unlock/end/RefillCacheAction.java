/*
 * Refills the media cache at the end of an unlock life cycle by running the injected
 * UpdateCacheCommand and then asking the event log to process its events.
 */
package com.eldevia.mobile.sdk.state.unlock.end;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.service.command.cache.UpdateCacheCommand;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import org.statefulj.fsm.RetryException;
import org.statefulj.fsm.model.Action;

/**
 * Implements the state machine's Action directly rather than extending AbstractLifeCycleAction, so
 * it needs no state machine and builds no event of its own.
 */
class RefillCacheAction implements Action<UnlockLifeCycle> {

    private final SdkEventLog eventLog;

    private final Logger logger;

    private final UpdateCacheCommand updateCacheCommand;

    RefillCacheAction(SdkEventLog eventLog, UpdateCacheCommand updateCacheCommand, Logger logger) {
        this.eventLog = eventLog;
        this.updateCacheCommand = updateCacheCommand;
        this.logger = logger;
    }

    @Override
    public void execute(UnlockLifeCycle lifeCycle, String s, Object[] objects) throws RetryException {
        refillCache(lifeCycle, s, objects);
    }

    public void refillCache(UnlockLifeCycle lifeCycle, String s, Object... objects) throws RetryException {

        this.logger.i("EndOfLifeCycle", "Refilling cache...");
        this.updateCacheCommand.execute();
        this.eventLog.processEvents();

    }
}
