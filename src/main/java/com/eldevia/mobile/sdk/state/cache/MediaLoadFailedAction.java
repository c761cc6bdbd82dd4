/*
 * Handles a failed media load, whether it came from the renderer or the timeout. It first takes
 * the renderer for the failed instruction out of the renderer cache and destroys it on the main
 * thread. It then records a MEDIATED_FAILED event together with network information. Finally it
 * uses the plan's retry count to decide between firing ON_MEDIA_RESPONSE for another load attempt
 * and firing ON_PRIME_CACHE_WITH_PARAMS.
 */
package com.eldevia.mobile.sdk.state.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaInstruction;
import com.eldevia.mobile.sdk.data.domain.MediaServerResult;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.media.content.MediaRenderer;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

class MediaLoadFailedAction extends AbstractLifeCycleAction<CacheLifeCycle> {

    private final NetworkInformationEventCreator networkEventCreator;

    private final Context context;

    /**
     * Holds renderers keyed by flight creative ID. The renderer for the failed instruction is
     * popped from it.
     */
    private final RendererCache rendererCache;

    private final EntityRepository<Plan> planRepository;


    MediaLoadFailedAction(
            Lazy<TriggerStateMachine<CacheLifeCycle>> triggerStateMachineLazy,
            SdkEventLog eventLog,
            Logger logger,
            EntityRepository<Plan> planRepository,
            RendererCache rendererCache,
            NetworkInformationEventCreator networkEventCreator,
            Context context
    ) {
        super(triggerStateMachineLazy, eventLog, logger);
        this.planRepository = planRepository;
        this.rendererCache = rendererCache;
        this.networkEventCreator = networkEventCreator;
        this.context = context;
    }

    @Override
    protected void doExecute(CacheLifeCycle lifeCycle, String s, Object... objects) {
        handleFailure(lifeCycle, s, objects);
    }

    /**
     * The renderer is discarded before the next event is chosen, so a retry does not reuse a
     * renderer that failed to load.
     */
    protected void handleFailure(CacheLifeCycle lifeCycle, String s, Object... objects) {

        discardRenderer(lifeCycle);

        // The message comes from the event arguments. Both CacheMediaAdListener and the timeout in
        // MediaLoadAction pass a single string.
        String message = getMessageFromArgs(objects);
        getLogger().i("MediaLoadFailedAction", "Error loading media content: " + message);
        postEvent(makeNetworkEvent(SdkEvent.EventType.MEDIATED_FAILED, lifeCycle, "Media load failure reason: " + message, networkEventCreator.createNetworkInfoEvent()));
        CacheLifeCycleEvent nextEvent = chooseNextEvent(lifeCycle);
        getLogger().i("MediaLoadFailedAction", "triggering next event: " + nextEvent.getName());
        triggerNext(lifeCycle, nextEvent);

    }

    /**
     * Nothing is removed when either the server result or its instruction is null.
     */
    private void discardRenderer(CacheLifeCycle lifeCycle) {
        MediaServerResult mediaServerResult = lifeCycle.getMediaServerResult();

        if (mediaServerResult != null) {
            MediaInstruction instruction = mediaServerResult.getInstruction();
            if (instruction != null) {
                String message = "Removing renderer with fcId : [" + instruction.getFlightCreativeId() + "]."
                        + " Keeping it would mean we're holding onto a renderer that is in a non-loaded state. BAD!";
                getLogger().w("MediaLoadFailedAction", message);
                destroyRenderer(lifeCycle, rendererCache.popRenderer(instruction.getFlightCreativeId()));
            }
        }
    }

    /**
     * A null renderer means the cache held none for that ID, so there is nothing to destroy.
     * destroy and the clearing of the lifecycle's renderer are posted to the main looper, so they
     * happen after this action returns.
     */
    private void destroyRenderer(final CacheLifeCycle lifeCycle, final MediaRenderer renderer) {
        if (renderer != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    getLogger().i("MediaLoadFailedAction", "Destroying renderer - " + renderer.getType());
                    renderer.destroy(context);
                    lifeCycle.setRenderer(null);
                }
            });
        }
    }

    @NonNull
    private CacheLifeCycleEvent chooseNextEvent(CacheLifeCycle lifeCycle) {
        CacheLifeCycleEvent nextEvent = null;
        Plan plan = planRepository.get();

        if (lifeCycle.getMediatedRequestCount() < plan.getRetryCount().intValue()) {
            lifeCycle.incrementMediatedRequestCount();
            nextEvent = CacheLifeCycleEvent.ON_MEDIA_RESPONSE;
        } else {
            nextEvent = CacheLifeCycleEvent.ON_PRIME_CACHE_WITH_PARAMS;
        }
        return nextEvent;
    }

    @Override
    protected String getName() {
        return "MediaLoadFailedAction";
    }
}
