/*
 * Ends the unlock lifecycle when the media cache has nothing to show. If the cache processor store
 * reports no cached item, it posts a NO_MEDIA_SHOWN event whose text lists each empty or expired
 * cache, logs it, then fires ON_END with the incoming arguments. When an item is cached, the
 * action does nothing.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.media.cache.CacheProcessor;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.List;

class CacheIsValidAction extends AbstractLifeCycleAction<UnlockLifeCycle> {

    private CacheProcessorStore cacheProcessorStore;

    @Override
    protected void doExecute(final UnlockLifeCycle stateful, String event, Object... args) {
        handleNoCachedMedia(stateful, event, args);
    }

    CacheIsValidAction(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
                        final Logger logger,
                        final CacheProcessorStore cacheProcessorStore,
                        final SdkEventLog sdkEventLog) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.cacheProcessorStore = cacheProcessorStore;
    }


    /**
     * When no cached item is available, posts a NO_MEDIA_SHOWN event describing the cache state
     * and fires ON_END.
     */
    protected void handleNoCachedMedia(final UnlockLifeCycle stateful, String event, Object... args) {
        // Returning here fires no event, so the lifecycle stays in its current state unless some
        // other action moves it.
        if (isCacheValid()) {
            return;
        }
        MediaLifecycleEvent sdkEvent = makeEvent(SdkEvent.EventType.NO_MEDIA_SHOWN, describeCacheProblems());
        postEvent(sdkEvent);
        // The store is queried again for this log, so the logged value reflects the cache now, not
        // necessarily the value checked above.
        getLogger().i("posted NO_MEDIA_SHOWN event: cachevalid = " + isCacheValid());

        // ON_END is fired only after the event is posted, so listeners get NO_MEDIA_SHOWN before
        // the lifecycle moves on; the args are forwarded unchanged.
        getTriggerStateMachineLazy().get().fire(stateful, UnlockLifeCycleEvent.ON_END, args);
    }

    private boolean isCacheValid() {
        return this.cacheProcessorStore.hasCachedItem();
    }

    private String describeCacheProblems() {
        StringBuilder sb = new StringBuilder(64);
        List<CacheProcessor> processors = cacheProcessorStore.getCacheMediaControllers(CreativeType.all());
        // Both checks run on each processor, so an empty, expired cache named img of type X adds
        // an EMPTY line and then an EXPIRED line; with no problems the result is an empty string.
        for (CacheProcessor processor : processors) {
            if (processor.isEmpty()) {
                sb.append("CREATIVE [");
                sb.append(processor.getCreativeType());
                sb.append("] CACHE ");
                sb.append(processor.getCacheName());
                sb.append(" EMPTY\n");
            }
            if (processor.isExpired()) {
                sb.append("CREATIVE [");
                sb.append(processor.getCreativeType());
                sb.append("] CACHE ");
                sb.append(processor.getCacheName());
                sb.append(" EXPIRED\n");
            }

        }
        return sb.toString();
    }

    @Override
    protected String getName() {
        return "CacheIsValidAction";
    }
}
