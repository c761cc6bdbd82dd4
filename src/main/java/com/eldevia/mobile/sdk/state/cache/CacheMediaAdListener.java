/*
 * Reports the outcome of one media load attempt in the cache lifecycle. MediaLoadAction creates an
 * instance for each attempt and gives it the state machine, the lifecycle and the future of that
 * attempt's timeout task. A successful or failed load cancels the timeout and then fires
 * ON_MEDIA_LOADED or ON_MEDIA_LOAD_FAILED on the state machine for the same lifecycle. Show,
 * dismiss and click callbacks have no role while caching, so they only log.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import java.util.concurrent.Future;

/**
 * MediaLifeCycleListener that transitions the cache lifecycle
 * as the loading process proceeds.
 *
 */

class CacheMediaAdListener implements MediaLifeCycleListener {

    /**
     * Machine that receives this attempt's outcome event; it also supplies the name used in
     * getListenerName.
     */
    private final TriggerStateMachine<CacheLifeCycle> stateMachine;

    private final Logger logger;

    private final CacheLifeCycle cycle;

    /**
     * Timeout task that MediaLoadAction.scheduleTimeout scheduled when the renderer was attached.
     * Unless cancelled, it fires ON_MEDIA_LOAD_FAILED on its own.
     */
    private final Future<?> timeoutFuture;

    protected TriggerStateMachine<CacheLifeCycle> getStateMachine() {
        return stateMachine;
    }

    protected Logger getLogger() {
        return this.logger;
    }

    CacheMediaAdListener(
            TriggerStateMachine<CacheLifeCycle> stateMachine,
            CacheLifeCycle lifeCycle,
            Logger logger, Future<?> timeoutFuture) {

        this.stateMachine = stateMachine;
        this.cycle = lifeCycle;
        this.logger = logger;
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public void onMediatedLoaded(MediaContentProperties mediaContentProperties) {
        getLogger().i(getListenerName(), "onMediatedLoaded");
        // The timeout is cancelled before firing so that it does not later report a second failure
        // for an attempt that has already reported. If the timeout has already run, cancel has no
        // effect.
        timeoutFuture.cancel(true);
        // The properties are passed as the event argument. MediaLoadedAction reads them back as
        // objects[0].
        getStateMachine().fire(cycle, CacheLifeCycleEvent.ON_MEDIA_LOADED, mediaContentProperties);
    }

    @Override
    public void onMediatedLoadFailed(String message) {
        getLogger().i(getListenerName(), "onMediatedLoadFailed : " + message);
        timeoutFuture.cancel(true);
        // The message becomes the event argument that MediaLoadFailedAction logs and records as
        // the failure reason.
        getStateMachine().fire(cycle, CacheLifeCycleEvent.ON_MEDIA_LOAD_FAILED, message);
    }

    @Override
    public void onMediaShown() {
        logger.i("CacheMediaAdLifeCycleListener", "#onMediaShown called during the cache lifecycle, this is almost certainly a bug");
    }

    @Override
    public void onMediaShowFailed(String message) {
        logger.i("CacheMediaAdLifeCycleListener", "#onMediaShowFailed called during the cache lifecycle, this is almost certainly a bug");
    }

    @Override
    public void onMediaDismissed() {
        logger.i("CacheMediaAdLifeCycleListener", "#onMediaDismissed called during the cache lifecycle, this is almost certainly a bug");
    }

    @Override
    public void onMediaDismissedBySystem() {
        logger.i("CacheMediaAdLifeCycleListener", "#onMediaDismissedBySystem called during the cache lifecycle, this is almost certainly a bug");
    }

    @Override
    public void onMediaClicked() {
        logger.i("CacheMediaAdLifeCycleListener", "#onMediaClicked called during the cache lifecycle, this is almost certainly a bug");
    }

    /**
     * Builds a tag such as "CacheMediaAdLifeCycleListener:tier_1" when the state machine is named
     * "tier_1", so log lines from different caches can be told apart.
     */
    public String getListenerName() {
        return "CacheMediaAdLifeCycleListener"
                + ":" + this.stateMachine.getName();
    }
}
