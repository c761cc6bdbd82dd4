package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

/**
 * Clears the lifecycle's media cache and drops the references to the cache
 * and the media request provider, so that a following tier does not reuse
 * them.
 */
public class ClearCacheAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    public ClearCacheAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy, SdkEventLog sdkEventLog, Logger logger) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
    }

    @Override
    protected void doExecute(UnlockLifeCycle unlockLifeCycle, String s, Object... objects) {
        // With no cache this does nothing, and the provider reference is kept as well. Running the
        // action twice is therefore harmless.
        if (unlockLifeCycle.getMediaCache() != null){
            // clear cache
            getLogger().i("clearing cache: " + unlockLifeCycle.getCacheName());
            // The cache is cleared before its reference is dropped, because after
            // setMediaCache(null) it can no longer be reached here.
            unlockLifeCycle.getMediaCache().clear();
            // and destroy all references
            unlockLifeCycle.setMediaCache(null);
            unlockLifeCycle.setMediaRequestProvider(null);
        }
    }

    @Override
    protected String getName() {
        return "ClearCacheAction";
    }
}
