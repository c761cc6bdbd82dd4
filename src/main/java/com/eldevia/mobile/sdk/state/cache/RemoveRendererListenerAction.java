/*
 * Releases the lifecycle's renderer after loading by calling its cleanupAfterLoad. When no
 * renderer is set, it only logs. It fires no further event and leaves the renderer reference on
 * the lifecycle in place.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;

import dagger.Lazy;

class RemoveRendererListenerAction extends AbstractLifeCycleAction {

    @Override
    protected void doExecute(AbstractLifeCycle lifecycle, String event, Object[] args) {
        cleanupRenderer((CacheLifeCycle) lifecycle, event, args);
    }

    RemoveRendererListenerAction(final Lazy triggerStateMachineLazy, final SdkEventLog sdkEventLog,
                                 final Logger logger) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
    }

    protected void cleanupRenderer(CacheLifeCycle lifeCycle, String event, Object... args) {
        // A null renderer is an expected case, for instance after MediaRequestFailedAction has
        // cleared it. It is therefore logged at info level and is not treated as an error.
        if (lifeCycle.getRenderer() != null) {
            lifeCycle.getRenderer().cleanupAfterLoad();
        } else {
            getLogger().i(getName(), "No renderer registered - no listener to destroy.");
        }
    }

    @Override
    protected String getName() {
        return "RemoveRendererListenerAction";
    }
}
