/*
 * Loads the renderer chosen by the media server on the Android main thread. The result stored by
 * MediaRequestAction is used to create a renderer and to attach a CacheMediaAdListener that holds
 * a timeout future. The action then posts request events and calls the renderer's load method. The
 * outcome later comes back through the listener or the timeout, each of which fires
 * ON_MEDIA_LOADED or ON_MEDIA_LOAD_FAILED. MediaLoadFailedAction increments the mediated request
 * count, which this action reads to tell a first attempt from a retry.
 */
package com.eldevia.mobile.sdk.state.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.MediaLifeCycleListener;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

/**
 * Sets up the {@link com.eldevia.mobile.sdk.media.content.MediaRenderer} and starts loading it.
 *
 */
class MediaLoadAction extends AbstractLifeCycleAction<CacheLifeCycle> {

    private final Provider<MediaRequest> mediaRequestProvider;

    private final Context context;

    private final CachingRendererFactory rendererFactory;

    /**
     * Supplies the Plan whose ad load timeout, in milliseconds, limits each load attempt.
     */
    private final EntityRepository<Plan> planRepository;

    /**
     * Runs the timeout task off the main thread.
     */
    private final EldeviaExecutor executor;

    @SuppressWarnings("PMD.TooManyParameterizedTypes")
    MediaLoadAction(
            CachingRendererFactory rendererFactory,
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            Provider<MediaRequest> mediaRequestProvider,
            EldeviaExecutor executor,
            SdkEventLog eventLog,
            Logger logger,
            EntityRepository<Plan> planRepository,
            Context context
    ) {
        super(triggerStateMachineLazy, eventLog, logger);
        this.planRepository = planRepository;
        this.context = context;
        this.rendererFactory = rendererFactory;
        this.mediaRequestProvider = mediaRequestProvider;
        this.executor = executor;
    }

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String s, Object... objects) {
        startLoad(lifeCycle, s, objects);
    }

    /**
     * All four steps run inside one main-looper runnable, so doExecute returns before the renderer
     * is created or loaded. The order matters: renderMedia reads the renderer and listener that
     * attachRenderer stored on the lifecycle.
     */
    protected void startLoad(final CacheLifeCycle lifeCycle, String s, Object... objects) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                attachRenderer(lifeCycle);
                postMediaResponse(lifeCycle);
                postMediatedRequest(lifeCycle);
                renderMedia(lifeCycle);
            }
        });
    }

    /**
     * With no instruction in the server result, no renderer, listener or timeout is set here, and
     * the lifecycle keeps whatever it already held.
     */
    private void attachRenderer(final CacheLifeCycle lifeCycle) {

        if (lifeCycle.getMediaServerResult().getInstruction() != null) {

            lifeCycle.setRenderer(rendererFactory.fromMediaServerResult(
                    lifeCycle.getMediaServerResult()
            ));

            TriggerStateMachine<CacheLifeCycle> stateMachine = getTriggerStateMachineLazy().get();
            // The timeout is scheduled before load is called, so the time the renderer takes to
            // load counts against the limit.
            Future<?> timeoutFuture = scheduleTimeout(lifeCycle, stateMachine);
            MediaLifeCycleListener listener = new CacheMediaAdListener(stateMachine, lifeCycle, getLogger(), timeoutFuture);
            lifeCycle.setMediaLifeCycleListener(listener);
        }
    }

    // set a timeout task in case we don't get a response within the desired timeframe
    // if the media load occurs, this will get cancelled.
    private Future<?> scheduleTimeout(final CacheLifeCycle lifeCycle,
                                      final TriggerStateMachine<CacheLifeCycle> stateMachine) {

        final String cacheName = lifeCycle.getCacheName();
        final MediaType mediaType = lifeCycle.getMediaServerResult().getInstruction().getMediaType();
        final Integer adLoadTimeout = planRepository.get().getAdLoadTimeout();
        return executor.schedule(new Runnable() {
            @Override
            public void run() {
                getLogger().w("MediaLoadAction", "Media load timed out! ", cacheName, mediaType);
                stateMachine.fire(lifeCycle, CacheLifeCycleEvent.ON_MEDIA_LOAD_FAILED, "load timed out after: " + adLoadTimeout + "ms");
            }
        }, adLoadTimeout, TimeUnit.MILLISECONDS);
    }

    /**
     * MEDIA_RESPONSE is posted only on the first attempt. Retries started by MediaLoadFailedAction
     * have a count above zero and post only MEDIATED_REQUEST.
     */
    private void postMediaResponse(CacheLifeCycle lifeCycle) {
        if (lifeCycle.getMediatedRequestCount() == 0) {
            postEvent(makeEvent(SdkEvent.EventType.MEDIA_RESPONSE, lifeCycle));
        }
    }

    private void postMediatedRequest(CacheLifeCycle lifeCycle) {
        // The retry message is derived from the mediated request count: 0 on the first attempt,
        // then 1, 2 and so on after each retry.
        String message = createRetryRequestMessage(lifeCycle.getMediatedRequestCount());
        postEvent(makeEvent(SdkEvent.EventType.MEDIATED_REQUEST, lifeCycle, message));
    }

    /**
     * When no renderer was attached, only INSTRUCTION_NULL is posted, with the lifecycle's string
     * form as the message. This method fires no state machine event in that case.
     */
    private void renderMedia(CacheLifeCycle lifeCycle) {
        MediaRenderer renderer = lifeCycle.getRenderer();
        if (renderer != null) {
            getLogger().i("calling renderer " + renderer.getClass());
            renderer.load(context, mediaRequestProvider.get(), lifeCycle.getMediaLifeCycleListener());
        } else {
            postEvent(makeEvent(SdkEvent.EventType.INSTRUCTION_NULL, null, lifeCycle.toString()));
        }
    }

    @Override
    protected String getName() {
        return "MediaLoadAction";
    }
}
