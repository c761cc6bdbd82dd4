/*
 * Builds the actions that the cache state machine runs on its transitions, with one method per
 * kind of transition. The constructor takes every collaborator once. Each create method wires a
 * subset of those collaborators into new action objects, and most wrap them in a
 * CompositeActionImpl so that several steps run in list order under one transition. Each call
 * builds new action instances, and only the injected collaborators are shared between them. The
 * actions reach back into the machine through the lazily resolved trigger. That is how a step,
 * such as the one queued in createMediaLoadedAction, moves the machine on by itself.
 */
package com.eldevia.mobile.sdk.state.cache;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.MediaServerClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.NetworkInformationEventCreator;
import com.eldevia.mobile.sdk.media.MediaServerRequestAdapter;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.impl.CompositeActionImpl;

/**
 * CacheStateModule builds one instance per tier, each with its own trigger, request provider,
 * renderer factory, renderer cache and session cache.
 */
public class CacheActionFactory {

    public static final String TAG = "CacheState";

    private final MediaServerClient mediaServerClient;

    /**
     * The provider itself is handed on rather than a resolved MediaRequest, so the request and
     * load actions obtain request objects when they run, not when this factory is built.
     */
    private final Provider<MediaRequest> mediaRequestProvider;

    private final EldeviaExecutor executor;

    private final EntityRepository<Plan> planRepository;

    private EntityRepository<DeImpressionBeaconEntity> deImpressionRepository;

    private final Context context;

    /**
     * This is Lazy because of a dependency loop: the trigger wraps the FSM, the FSM is built from
     * this factory's actions, and those actions need the trigger. Resolving it while the FSM is
     * still being built would re-enter that loop, so it is only read once an action runs.
     */
    private final Lazy<TriggerStateMachine<CacheLifeCycle>> cacheTrigger;

    private final SdkEventLog eventLog;

    private final Logger logger;

    private final CachingRendererFactory cachingRendererFactory;

    private MediaServerRequestAdapter mediaServerRequestAdapter;

    private SdkConfiguration configuration;

    /**
     * Only the de-impression fire step in createMediaLoadedAction uses this; the media requests
     * themselves go through mediaServerClient.
     */
    private final MediaServerClient secondaryMediaServerClient;

    private RendererCache rendererCache;

    private NetworkInformationEventCreator networkInformationEventCreator;

    private final SdkSessionCache sdkSessionCache;

    /**
     * Stores each collaborator without calling any of them, so building this object leaves the
     * trigger unresolved.
     */
    public CacheActionFactory(final MediaServerClient mediaServerClient,
                              final Provider<MediaRequest> mediaRequestProvider,
                              final CachingRendererFactory cachingRendererFactory,
                              final EntityRepository<Plan> planRepository,
                              final EntityRepository<DeImpressionBeaconEntity> deImpressionRepository,
                              final EldeviaExecutor executor,
                              final Context context,
                              final Lazy<TriggerStateMachine<CacheLifeCycle>> cacheTrigger,
                              final SdkEventLog eventLog,
                              final Logger logger,
                              final MediaServerRequestAdapter mediaServerRequestAdapter,
                              final SdkConfiguration configuration,
                              final MediaServerClient secondaryMediaServerClient,
                              final RendererCache rendererCache,
                              final NetworkInformationEventCreator networkInformationEventCreator,
                              final SdkSessionCache sdkSessionCache) {
        this.planRepository = planRepository;
        this.deImpressionRepository = deImpressionRepository;
        this.context = context;
        this.cacheTrigger = cacheTrigger;
        this.eventLog = eventLog;
        this.logger = logger;
        this.mediaServerClient = mediaServerClient;
        this.mediaRequestProvider = mediaRequestProvider;
        this.cachingRendererFactory = cachingRendererFactory;
        this.executor = executor;
        this.mediaServerRequestAdapter = mediaServerRequestAdapter;
        this.configuration = configuration;
        this.secondaryMediaServerClient = secondaryMediaServerClient;
        this.rendererCache = rendererCache;
        this.networkInformationEventCreator = networkInformationEventCreator;
        this.sdkSessionCache = sdkSessionCache;
    }


    /**
     * Action for IDLE to MEDIA_REQUEST on ON_PRIME_CACHE: a single MediaRequestAction inside a
     * composite, so any step appended to the list runs after it under the same transition.
     */
    Action<CacheLifeCycle> createPrimeCacheAction() {
        final List<Action<CacheLifeCycle>> primeCacheActions = new ArrayList<>();
        primeCacheActions.add(new MediaRequestAction(mediaServerClient,
                                                     mediaRequestProvider,
                                                     executor,
                                                     cacheTrigger,
                                                     eventLog,
                                                     logger,
                                                     mediaServerRequestAdapter,
                                                     configuration,
                                                     planRepository,
                                                     sdkSessionCache));

        Action<CacheLifeCycle> primeCacheCompositeAction = new CompositeActionImpl<>(primeCacheActions);
        return primeCacheCompositeAction;
    }

    /**
     * Bound to three transitions into MEDIA_LOADING (from MEDIA_REQUEST,
     * MEDIA_REQUEST_FOR_PASSBACK and MEDIA_LOAD_FAILED). Each call builds a separate
     * MediaLoadAction, so those transitions do not share one action instance.
     */
    Action<CacheLifeCycle> createMediaResponseAction() {
        final List<Action<CacheLifeCycle>> mediaResponseActions = new ArrayList<>();
        mediaResponseActions.add(new MediaLoadAction(cachingRendererFactory,
                                                     cacheTrigger,
                                                     mediaRequestProvider,
                                                     executor,
                                                     eventLog,
                                                     logger,
                                                     planRepository,
                                                     context));

        Action<CacheLifeCycle> mediaResponseCompositeAction = new CompositeActionImpl<>(mediaResponseActions);
        return mediaResponseCompositeAction;
    }

    /**
     * The only step of the ON_END transitions. buildCacheFsm calls this once and reuses the
     * returned instance on all five ON_END transitions, so any state this action keeps is shared
     * by all of them.
     */
    Action<CacheLifeCycle> createIdleAction() {
        final List<Action<CacheLifeCycle>> idleActions = new ArrayList<>();
        idleActions.add(new EndCacheAction(cacheTrigger,
                                           eventLog,
                                           logger));

        Action<CacheLifeCycle> idleCompositeAction = new CompositeActionImpl<>(idleActions);
        return idleCompositeAction;
    }

    /**
     * Unlike the other methods, this returns the MediaRequestFailedAction directly instead of a
     * composite. It is bound to ON_MEDIA_REQUEST_FAILED from both MEDIA_REQUEST and
     * MEDIA_REQUEST_FOR_PASSBACK, with a new instance per call.
     */
    Action<CacheLifeCycle> createMediaRequestFailedAction() {
        final MediaRequestFailedAction mediaRequestFailedAction = new MediaRequestFailedAction(cacheTrigger,
                                                                                               eventLog,
                                                                                               logger,
                                                                                               networkInformationEventCreator);
        return mediaRequestFailedAction;
    }

    /**
     * Five steps run in list order on MEDIA_LOADING to MEDIA_LOADED, and reordering them changes
     * what later steps observe. The de-impression fire step runs before the prime step, and the
     * ON_END trigger comes last so it follows the other four.
     */
    Action<CacheLifeCycle> createMediaLoadedAction() {
        final List<Action<CacheLifeCycle>> mediaLoadedActions = new ArrayList<>();
        mediaLoadedActions.add(new MediaLoadedAction(cacheTrigger,
                                                     eventLog,
                                                     logger));
        mediaLoadedActions.add(new RemoveRendererListenerAction(cacheTrigger,
                                                                eventLog,
                                                                logger));
        mediaLoadedActions.add(new FireDeImpressionIfPrimedAction(cacheTrigger,
                                                                  eventLog,
                                                                  logger,
                                                                  deImpressionRepository,
                                                                  secondaryMediaServerClient));
        mediaLoadedActions.add(new PrimeDeImpressionAction(cacheTrigger,
                                                           eventLog,
                                                           logger,
                                                           deImpressionRepository));

        // Queues ON_END from inside the transition, so a successful load carries the machine from
        // MEDIA_LOADED to END without an outside call; MEDIA_LOADED accepts no other event.
        mediaLoadedActions.add(new TriggerNextEventAction(eventLog,
                                                       logger,
                                                       CacheLifeCycleEvent.ON_END,
                                                       cacheTrigger));

        Action<CacheLifeCycle> mediaLoadedCompositeAction = new CompositeActionImpl<>(mediaLoadedActions);
        return mediaLoadedCompositeAction;
    }

    /**
     * Single-step composite for MEDIA_LOADING to MEDIA_LOAD_FAILED, and the only action here given
     * the renderer cache. From MEDIA_LOAD_FAILED the machine can end, retry with
     * ON_PRIME_CACHE_WITH_PARAMS, or take a new ON_MEDIA_RESPONSE.
     */
    Action<CacheLifeCycle> createMediaLoadFailedAction() {
        final List<Action<CacheLifeCycle>> mediaLoadFailedActions = new ArrayList<>();
        mediaLoadFailedActions.add(new MediaLoadFailedAction(cacheTrigger,
                                                       eventLog,
                                                       logger,
                                                       planRepository,
                                                             rendererCache,
                                                             networkInformationEventCreator,
                                                             context));

        final Action<CacheLifeCycle> mediaLoadFailedCompositeAction = new CompositeActionImpl<>(mediaLoadFailedActions);
        return mediaLoadFailedCompositeAction;
    }

    /**
     * Serves every transition into MEDIA_REQUEST_FOR_PASSBACK: from MEDIA_REQUEST_FAILED and
     * MEDIA_REQUEST_FOR_PASSBACK_FAILED on ON_PRIME_CACHE, and from MEDIA_LOAD_FAILED on
     * ON_PRIME_CACHE_WITH_PARAMS. It takes the same client, plans and session cache as the prime
     * request, but no SdkConfiguration.
     */
    Action<CacheLifeCycle> createPassbackRequestAction() {
        final List<Action<CacheLifeCycle>> passbackRequestActions = new ArrayList<>();
        passbackRequestActions.add(new MediaRequestWithParamsAction(mediaServerClient,
                                                                    mediaRequestProvider,
                                                                    cacheTrigger,
                                                                    eventLog,
                                                                    logger,
                                                                    executor,
                                                                    planRepository,
                                                                    mediaServerRequestAdapter,
                                                                    sdkSessionCache));

        final Action<CacheLifeCycle> mediaLoadFailedCompositeAction = new CompositeActionImpl<>(passbackRequestActions);
         return mediaLoadFailedCompositeAction;
    }
}
