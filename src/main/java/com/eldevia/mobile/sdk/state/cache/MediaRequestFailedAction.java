/*
 * Handles a failed media request in the cache lifecycle. It reads the lifecycle's media server
 * result, posts a network event whose type and reason depend on that result, logs the error,
 * clears the renderer and then fires the next cache lifecycle event. A result whose instruction
 * carries an UNKNOWN media type sends the lifecycle to ON_PRIME_CACHE for another attempt. Every
 * other case, a null result included, ends it with ON_END. The helper checks treat a null result
 * as a non-network failure with reason "unknown".
 */
package com.eldevia.mobile.sdk.state.cache;

import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

class MediaRequestFailedAction extends AbstractLifeCycleAction {

    /**
     * Supplies the network information snapshot that is attached to the failure event posted by
     * handleRequestFailure.
     */
    private final NetworkInformationEventCreator networkInformationEventCreator;

    @Override
    protected void doExecute(AbstractLifeCycle lifecycle, String event, Object[] args) {
        handleRequestFailure((CacheLifeCycle) lifecycle, event, args);
    }

    MediaRequestFailedAction(
            final Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            final SdkEventLog sdkEventLog, final Logger logger,
            final NetworkInformationEventCreator networkInformationEventCreator) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.networkInformationEventCreator = networkInformationEventCreator;
    }

    protected void handleRequestFailure(CacheLifeCycle lifeCycle, String event, Object... args) {
        final MediaServerResult mediaServerResult = lifeCycle.getMediaServerResult();
        // With a null result the reason is "unknown" and the event type is MEDIA_FAILED, so a
        // missing result still produces an event and a log line.
        final String failureReason = failureReason(mediaServerResult);
        final SdkEvent.EventType eventType = eventTypeFor(mediaServerResult);

        postEvent(makeNetworkEvent(eventType, lifeCycle, failureReason,
                networkInformationEventCreator.createNetworkInfoEvent()));
        getLogger().e(getName(), "Error requesting media content: " + failureReason);

        // The renderer is cleared before either transition is fired, so the following state never
        // sees a renderer left over from the failed request.
        lifeCycle.setRenderer(null);
        if (isUnknownInstruction(mediaServerResult)) {
            getLogger().i(getName(), "Triggering a passback due to an unknown media instruction type. mediaServerResult: " + mediaServerResult);
            triggerNext(lifeCycle, CacheLifeCycleEvent.ON_PRIME_CACHE);
        } else {
            triggerNext(lifeCycle, CacheLifeCycleEvent.ON_END);
        }
    }

    private boolean isUnknownInstruction(final MediaServerResult mediaServerResult) {
        return mediaServerResult != null && mediaServerResult.getInstruction() != null && mediaServerResult.getInstruction().getMediaType() == MediaType.UNKNOWN;
    }

    @NonNull
    private SdkEvent.EventType eventTypeFor(final MediaServerResult mediaServerResult) {
        // Gives AD_REQUEST_FAILED only when the result exists and reports a network failure. A
        // null result or any other kind of failure gives MEDIA_FAILED.
        return isNetworkFailure(mediaServerResult) ? SdkEvent.EventType.AD_REQUEST_FAILED : SdkEvent.EventType.MEDIA_FAILED;
    }

    private boolean isNetworkFailure(final MediaServerResult mediaServerResult) {
        return mediaServerResult != null && mediaServerResult.isNetworkFailure();
    }

    private String failureReason(final MediaServerResult mediaServerResult) {
        return mediaServerResult != null ? mediaServerResult.getFailureReason() : "unknown";
    }

    @Override
    protected String getName() {
        return "MediaRequestFailedAction";
    }
}
