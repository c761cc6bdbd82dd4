/*
 * Asks the media server for an ad instruction. The request runs on the executor, and the result is
 * stored on the lifecycle whether or not it succeeded, so later actions can read it. A successful
 * result is checked against the configuration and plan switches for its media type. An allowed
 * result updates the session parameters and fires ON_MEDIA_RESPONSE. An unsuccessful or disallowed
 * result fires ON_MEDIA_REQUEST_FAILED.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.cache.CreativeType;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerRequest;
import com.eldevia.mobile.sdk.data.http.mediaserver.SessionParameter;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.List;

import javax.inject.Provider;

class MediaRequestAction extends AbstractLifeCycleAction<CacheLifeCycle> {

    private final Provider<MediaRequest> requestProvider;

    private final MediaServerRequestAdapter requestAdapter;

    private final MediaServerClient serverClient;

    private final SdkConfiguration configuration;

    /**
     * Holds the active session parameters. buildServerRequest sends them with every request, and
     * handleResult replaces them from each allowed result, so the next request carries the latest
     * values.
     */
    private final SdkSessionCache sessionCache;

    private final EntityRepository<Plan> planRepository;

    private final EldeviaExecutor executor;

    @SuppressWarnings("PMD.TooManyParameterizedTypes")
    MediaRequestAction(
            MediaServerClient mediaServerClient,
            Provider<MediaRequest> requestProvider,
            EldeviaExecutor executor,
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger,
            MediaServerRequestAdapter requestAdapter,
            SdkConfiguration configuration,
            EntityRepository<Plan> planRepository,
            SdkSessionCache sessionCache
    ) {
        super(triggerStateMachineLazy, eventLog, logger);
        this.requestProvider = requestProvider;
        this.serverClient = mediaServerClient;
        this.executor = executor;
        this.requestAdapter = requestAdapter;
        this.configuration = configuration;
        this.planRepository = planRepository;
        this.sessionCache = sessionCache;
    }

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String s, Object... objects) {
        startRequest(lifeCycle, s, objects);
    }

    protected void startRequest(CacheLifeCycle lifeCycle, String s, Object... objects) {
        // A new MediaRequest is taken from the provider on each execution.
        requestMedia(requestProvider.get(), lifeCycle);
    }

    private MediaServerRequest buildServerRequest(MediaRequest mediaRequest, CreativeType creativeType) {
        return requestAdapter.toMediaServerRequest(mediaRequest, sessionCache.getActiveSessionParameters(), creativeType);
    }

    /**
     * The server call blocks, so it runs on the executor instead of the thread that fired the
     * event.
     */
    private void requestMedia(final MediaRequest request, final CacheLifeCycle cycle) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // The passback count, not the mediated request count, sets the retry text for this
                // request.
                String message = createRetryRequestMessage(cycle.getPassbackCount());
                postEvent(makeEvent(SdkEvent.EventType.MEDIA_REQUEST, cycle, message));
                MediaServerResult result = serverClient.loadMediaContent(request.getMediaServerUrl(), buildServerRequest(request, cycle.getCreativeType()));
                // The result is stored before the success check. On failure, the failure reason it
                // carries stays available on the lifecycle.
                cycle.setMediaServerResult(result);
                boolean successful = isSuccessfulMediaServerResult(result);
                getLogger().i(getName(), "Successfully got an instruction from SAS? [" + successful + "]");
                if (successful) {
                    getLogger().i(getName(), "Media type returned is " +
                            "[" + result.getInstruction().getMediaType() + "] " +
                            "with media parameter"
                            + result.getInstruction().getMediaParameter()
                            + " for cache [" + cycle.getName() + "]");
                    handleResult(result, cycle);
                } else {
                    triggerNext(cycle, CacheLifeCycleEvent.ON_MEDIA_REQUEST_FAILED);
                }
            }
        });
    }

    private void handleResult(MediaServerResult result, CacheLifeCycle cycle) {
        // A null reason means the media type is allowed.
        String disableReason = checkAdTypeAllowed(result.getInstruction().getMediaType());

        if (disableReason != null) {
            // The disable reason is written into the stored result, so the failure path sees why
            // an otherwise valid result was rejected.
            result.setFailureReason(disableReason);
            CacheLifeCycleEvent errorEvent = CacheLifeCycleEvent.ON_MEDIA_REQUEST_FAILED;
            triggerNext(cycle, errorEvent);
        } else {
            getLogger().i(getName(), "Successfully received media result from initial request. Updating Session now and forwarding to ON_MEDIA_RESPONSE.");
            List<SessionParameter> sessionParams = result.getInstruction().getSessionParameters();
            // Session parameters are updated before ON_MEDIA_RESPONSE is fired, and only for
            // allowed results.
            sessionCache.update(sessionParams);
            CacheLifeCycleEvent event = CacheLifeCycleEvent.ON_MEDIA_RESPONSE;
            triggerNext(cycle, event);
        }
    }


    /**
     * Returns a reason string when the media type is switched off, and null otherwise.
     * FACEBOOK_NATIVE and AOL depend on SdkConfiguration flags. INMOBI, SMAATO, FLURRY and
     * APPLOVIN need a plan that has ad network configuration for that network. Every other type is
     * allowed. The plan is read once, even for types that do not use it.
     */
    private String checkAdTypeAllowed(MediaType mediaType) {
        String disableReason = null;
        Plan plan = planRepository.get();

        switch (mediaType) {
            case FACEBOOK_NATIVE:
                if (!configuration.isAllowNativeFacebookAds()) {
                    disableReason = "Facebook Native ads are not yet supported.";
                }
                break;
            case AOL: {
                if (!configuration.isAllowAolAds()) {
                    disableReason = "AOL ads are disabled";
                }
                break;
            }
            case INMOBI: {
                if (!isInmobiEnabled(plan)) {
                    disableReason = "Inmobi ads are disabled";
                }
                break;
            }
            case SMAATO: {
                if (!isSmaatoEnabled(plan)) {
                    disableReason = "Smaato ads are disabled";
                }
                break;
            }
            case FLURRY: {
                if (!isFlurryEnabled(plan)) {
                    disableReason = "Flurry ads are disabled";
                }
                break;
            }
            case APPLOVIN: {
                if (!isAppLovinEnabled(plan)) {
                    disableReason = "AppLovin ads are disabled";
                }
                break;
            }
            default: {
                break;
            }
        }
        return disableReason;
    }

    /**
     * These four checks share one shape: a null plan, or a plan with no ad network configuration,
     * counts as disabled before the network-specific flag is consulted.
     */
    private boolean isFlurryEnabled(Plan plan) {
        return plan != null && plan.isAdNetworkConfigured() && plan.getAdNetworkConfiguration().isFlurryConfigured();
    }

    private boolean isSmaatoEnabled(Plan plan) {
        return plan != null && plan.isAdNetworkConfigured() && plan.getAdNetworkConfiguration().isSmaatoConfigured();
    }

    private boolean isInmobiEnabled(Plan plan) {
        return plan != null && plan.isAdNetworkConfigured() && plan.getAdNetworkConfiguration().isInmobiConfigured();
    }

    private boolean isAppLovinEnabled(Plan plan) {
        return plan != null && plan.isAdNetworkConfigured() && plan.getAdNetworkConfiguration().isAppLovinConfigured();
    }

    @Override
    protected String getName() {
        return "MediaRequestAction";
    }
}
