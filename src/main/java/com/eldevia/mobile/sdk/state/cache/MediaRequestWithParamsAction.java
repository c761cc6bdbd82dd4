/*
 * Runs a passback, which retries the media request against the request's passback URL inside a
 * task submitted to the executor. processCycle takes a fresh MediaRequest from the provider and
 * schedules the task. The task resets the lifecycle's mediated requests and compares the
 * lifecycle's passback count with the plan's retry limit; it either ends the cycle or performs the
 * request. The passback result always replaces the lifecycle's media server result. On success the
 * result's session parameters are written to the shared session cache and ON_MEDIA_RESPONSE is
 * fired; otherwise ON_MEDIA_REQUEST_FAILED is fired.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerRequest;
import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.List;

import javax.inject.Provider;

class MediaRequestWithParamsAction extends AbstractLifeCycleAction {

    /**
     * Gives a new MediaRequest for each cycle, and processCycle asks for exactly one per
     * execution.
     */
    private final Provider<MediaRequest> mediaRequestProvider;

    private final MediaServerClient mediaServerClient;
    private final EldeviaExecutor executor;
    private final EntityRepository<Plan> planRepository;
    private final MediaServerRequestAdapter requestAdapter;
    /**
     * Shared session state. Its active parameters go into each passback request, and a successful
     * result's parameters are written back into it.
     */
    private final SdkSessionCache sessionCache;

    @Override
    protected void doExecute(AbstractLifeCycle lifecycle, String event, Object[] args) {
        processCycle((CacheLifeCycle) lifecycle, event, args);
    }

    MediaRequestWithParamsAction(MediaServerClient mediaServerClient, Provider<MediaRequest> mediaRequestProvider,
                                 Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy, SdkEventLog sdkEventLog, Logger logger, final EldeviaExecutor executor,
                                 final EntityRepository<Plan> planRepository, final MediaServerRequestAdapter requestAdapter,
                                 final SdkSessionCache sessionCache) {
        super(triggerStateMachineLazy, sdkEventLog, logger);
        this.mediaRequestProvider = mediaRequestProvider;
        this.mediaServerClient = mediaServerClient;
        this.executor = executor;
        this.planRepository = planRepository;
        this.requestAdapter = requestAdapter;
        this.sessionCache = sessionCache;
    }

    protected void processCycle(CacheLifeCycle lifeCycle, String event, Object... args) {
        final MediaRequest mediaRequest = mediaRequestProvider.get();
        schedulePassback(mediaRequest, lifeCycle);
    }

    /**
     * Builds the text of the MEDIA_REQUEST event. For example, user "u1", a flight creative id of
     * 42 and count 2 give "passback::u1, FCID: 42, PASSBACK: 2". When there is no instruction, the
     * FCID part is left empty.
     */
    private String buildPassbackTag(final String userId, final MediaInstruction mediaInstruction, final int count) {
        return new StringBuilder()
                .append("passback::").append(userId)
                .append(", ")
                .append("FCID: ").append(mediaInstruction != null ? mediaInstruction.getFlightCreativeId() : "")
                .append(", ")
                .append("PASSBACK: ").append(count)
                .toString();
    }

    private void schedulePassback(final MediaRequest mediaRequest, final CacheLifeCycle lifeCycle) {
        // The limit check, the request and the next event all run inside the submitted task, so
        // doExecute returns once the task is handed to the executor.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                lifeCycle.resetMediatedRequestsForPassback();
                getLogger().i(getName(), "Attempting to execute Passback. Current count is [" + lifeCycle.getPassbackCount() + "]");

                // The limit is inclusive. With a retry limit of 2, counts 0, 1 and 2 perform a
                // passback, and count 3 ends the cycle with ON_END.
                int currentCount = lifeCycle.getPassbackCount();
                Plan plan = planRepository.get();
                // give up once the plan's passback retry limit has been exceeded
                if (currentCount > plan.getRetryPassbackCount()) {
                    getLogger().i(getName(), "Current count of passbacks is greater than the max passback retry count of [" + plan.getRetryPassbackCount() + "]. Aborting cache lifecycle now.");
                    triggerNext(lifeCycle, CacheLifeCycleEvent.ON_END);
                } else {
                    getLogger().i(getName(), "Have not yet exceeded passback retry count. Current count is [" + currentCount + "] maximum passback retries is [" + plan.getRetryPassbackCount() + "] Executing passback now.");
                    performPassback(mediaRequest, lifeCycle);
                }
            }
        });
    }

    private void performPassback(final MediaRequest mediaRequest, final CacheLifeCycle lifeCycle) {
        // The previous result's instruction, if there is one, supplies the flight creative id for
        // the event text; it may be null at this point.
        final MediaServerResult currentResult = lifeCycle.getMediaServerResult();
        final MediaInstruction mediaInstruction = currentResult != null ? currentResult.getInstruction() : null;
        final String details = buildPassbackTag(mediaRequest.getUserId().toString(), mediaInstruction, lifeCycle.getPassbackCount()) + ", " + createRetryRequestMessage(lifeCycle.getPassbackCount());
        postEvent(makeEvent(SdkEvent.EventType.MEDIA_REQUEST, lifeCycle, details));
        final MediaServerRequest request = buildMediaServerRequest(mediaRequest, lifeCycle.getCreativeType());
        // The previous instruction is passed to the client. The result then overwrites the
        // lifecycle's media server result on the next line, so later states see only the
        // passback's result.
        final MediaServerResult mediaServerResult = mediaServerClient.loadPassbackMediaContent(mediaRequest.getPassbackUrl(), request, lifeCycle.getMediaServerResult().getInstruction());
        lifeCycle.setMediaServerResult(mediaServerResult);
        final boolean isSuccess = isSuccessfulMediaServerResult(mediaServerResult);
        // Session parameters are updated only on success, and before the next event is fired, so
        // the ON_MEDIA_RESPONSE handling sees the updated session cache.
        if (isSuccess) {
            getLogger().i(getName(), "Successfully received media result from passback. Updating Session now and forwarding to ON_MEDIA_RESPONSE.");
            final List<SessionParameter> parameters = mediaServerResult.getInstruction().getSessionParameters();
            sessionCache.update(parameters);
        }
        triggerNext(lifeCycle, isSuccess ? CacheLifeCycleEvent.ON_MEDIA_RESPONSE : CacheLifeCycleEvent.ON_MEDIA_REQUEST_FAILED);
    }

    private MediaServerRequest buildMediaServerRequest(final MediaRequest mediaRequest, final CreativeType creativeType) {
        // Combines the media request with the session cache's currently active parameters and the
        // lifecycle's creative type.
        return requestAdapter.toMediaServerRequest(mediaRequest, sessionCache.getActiveSessionParameters(), creativeType);
    }

    @Override
    protected String getName() {
        return "MediaRequestWithParamsAction";
    }
}
