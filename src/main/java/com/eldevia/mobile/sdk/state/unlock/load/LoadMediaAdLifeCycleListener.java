/*
 * Bridges media callbacks into the unlock state machine. Each callback fires one
 * UnlockLifeCycleEvent for the single UnlockLifeCycle given at construction, and the failure
 * callbacks pass the error text as an extra parameter. The two mediated-load callbacks first write
 * a FINISH_MEDIATED_LOAD entry to the SDK event log. They then fire a load event chosen by the
 * cache name of the injected MediaCache. Every fire call goes through the protected getters, so a
 * subclass overriding them redirects each transition.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.support.annotation.Nullable;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.StopPerformanceTrace;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.events.MediatedLoadFinishEvent;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaContentProperties;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

/**
 * Raise {@link UnlockLifeCycleEvent}s based on {@link MediaLifeCycleListener} calls.
 *
 */
class LoadMediaAdLifeCycleListener implements MediaLifeCycleListener {
    protected TriggerStateMachine<UnlockLifeCycle> getStateMachine() {
        return stateMachine;
    }

    protected Logger getLogger() {
        return logger;
    }

    protected UnlockLifeCycle getLifeCycle() {
        return lifeCycle;
    }

    private final TriggerStateMachine<UnlockLifeCycle> stateMachine;
    private final UnlockLifeCycle lifeCycle;
    private final Logger logger;
    /**
     * Only its cache name is used here, to pick the tier-specific loaded or failed event; it is
     * not read when the finish event is filled in.
     */
    private final MediaCache mediaCache;
    private final SdkEventLog eventLog;

    LoadMediaAdLifeCycleListener(TriggerStateMachine<UnlockLifeCycle> stateMachine, UnlockLifeCycle lifeCycle,
                                 Logger logger, MediaCache mediaCache, SdkEventLog eventLog) {
        this.stateMachine = stateMachine;
        this.lifeCycle = lifeCycle;
        this.logger = logger;
        this.mediaCache = mediaCache;
        this.eventLog = eventLog;
    }

    @StopPerformanceTrace(tag="Show")
    @Override
    public void onMediaShown() {
        logger.i("MediaAdLifeCycleListener", "#onMediaShown");
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.ON_SHOWN);
    }

    @Override
    public void onMediaShowFailed(String errorReason) {
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.ON_SHOW_FAILED, errorReason);
    }

    @Override
    public void onMediaDismissed() {
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.ON_DISMISS);
    }

    @Override
    public void onMediaDismissedBySystem() {
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.ON_SYSTEM_DISMISS);
    }

    @Override
    public void onMediaClicked() {
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.ON_CLICKED);
    }

    @Override
    public void onMediatedLoaded(MediaContentProperties media) {
        getLogger().i("MediaAdLifeCycleListener", "onMediatedLoaded");
        // The finish event is logged before the transition is fired, so the log entry exists even
        // if handling of the transition throws.
        eventLog.log(buildFinishEvent(lifeCycle, true));
        // The event is derived from the cache name, so two listeners built on caches of different
        // tiers drive different transitions for the same callback.
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.onMediaLoadedEventForTier(mediaCache.getCacheName()));
    }

    @Override
    public void onMediatedLoadFailed(String errorMessage) {
        getLogger().i("MediaAdLifeCycleListener", "onMediatedLoadFailed");
        eventLog.log(buildFinishEvent(lifeCycle, false));
        // Same order as the success path, and the error message travels as the event parameter.
        getStateMachine().fire(getLifeCycle(), UnlockLifeCycleEvent.onMediaFailedEventForTier(mediaCache.getCacheName()), errorMessage);
    }

    /**
     * Success becomes the string "true" or "false". Creative type, flight creative id, media type
     * and cache name are set only when their source is non-null, and stay unset otherwise. The
     * cache name here comes from the lifecycle's own MediaCache, not from this listener's field.
     */
    private MediaLifecycleEvent buildFinishEvent(@Nullable AbstractLifeCycle lifeCycle, boolean success) {
        MediatedLoadFinishEvent event = new MediatedLoadFinishEvent(SdkEvent.EventType.FINISH_MEDIATED_LOAD);
        event.setLoadSuccessful(Boolean.toString(success));
        if (lifeCycle.getCreativeType() != null) {
            event.setCreativeType(lifeCycle.getCreativeType().name());
        }
        MediaRenderer renderer = lifeCycle.getRenderer();
        if (renderer != null) {
            event.setFlightCreativeId(Integer.toString(renderer.getInstruction().getFlightCreativeId()));
            event.setMediaType(renderer.getInstruction().getMediaType().getDescription());
        }
        MediaCache mediaCache = lifeCycle.getMediaCache();
        if (mediaCache != null) {
            event.setCacheName(mediaCache.getCacheName());
        }
        return event;
    }

}
