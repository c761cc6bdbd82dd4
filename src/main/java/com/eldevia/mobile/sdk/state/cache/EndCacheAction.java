/*
 * Final step of a cache lifecycle. It tells the lifecycle's completion listener that caching has
 * finished. Only after that does it ask the event log to process the events that earlier actions
 * posted during the cycle.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

class EndCacheAction extends AbstractLifeCycleAction<CacheLifeCycle> {
    EndCacheAction(
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger
    ) {
        super(triggerStateMachineLazy, eventLog, logger);
    }

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String s, Object... objects) {
        completeCycle(lifeCycle, s, objects);
    }

    protected void completeCycle(CacheLifeCycle lifeCycle, String s, Object... objects) {
        lifeCycle.getCacheLifecycleCompleteListener().cacheFinished();
        getEventLog().processEvents();
    }

    @Override
    protected String getName() {
        return "EndAction";
    }
}
