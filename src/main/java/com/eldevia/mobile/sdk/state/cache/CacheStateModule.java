/*
 * Wires two independent copies of the cache lifecycle, a primary tier and a secondary tier, into
 * the dependency graph. For each tier it provides a session cache, a caching renderer factory over
 * that tier's renderer cache, an action factory, an FSM built from that factory's actions, and a
 * trigger wrapping the FSM. @Named qualifiers keep the tiers' bindings apart, while the plan and
 * de-impression repositories, executor, logger, event log and configuration are common to both.
 * Every binding here is @Singleton, so each tier has one FSM and one trigger per component. The
 * action factory takes its own tier's trigger lazily, which lets the trigger, FSM and action
 * factory depend on one another.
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
import com.eldevia.mobile.sdk.media.content.impl.MediaRendererFactory;
import com.eldevia.mobile.sdk.media.content.impl.RendererCache;
import com.eldevia.mobile.sdk.state.SdkSessionCache;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.shown.ImpressionRecorderFactory;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.statefulj.fsm.FSM;
import org.statefulj.fsm.model.Action;
import org.statefulj.persistence.memory.MemoryPersisterImpl;

@dagger.Module
public class CacheStateModule {

    public static final String TAG = "Cache State";

    /**
     * Primary tier machine; only the name string and the injected action factory differ from the
     * secondary one.
     */
    @Provides
    @Singleton
    @Named("primaryCacheFSM")
    public FSM<CacheLifeCycle> primaryCacheLifeCycleFSM(@Named("primaryCacheActionFactory") CacheActionFactory cacheActionFactory) {
        return buildCacheFsm(cacheActionFactory, "Primary Cache Life Cycle FSM");
    }

    @Provides
    @Singleton
    @Named("secondaryCacheFSM")
    public FSM<CacheLifeCycle> secondaryCacheLifeCycleFSM(@Named("secondaryCacheActionFactory") CacheActionFactory cacheActionFactory) {
        return buildCacheFsm(cacheActionFactory, "Secondary Cache Life Cycle FSM");
    }

    /**
     * Needs the primary FSM, which needs the primary action factory, which asks for this trigger
     * again. The loop closes only because that factory receives the trigger as Lazy.
     */
    @Provides
    @Named("primaryCacheTrigger")
    @Singleton
    public TriggerStateMachine<CacheLifeCycle> providePrimaryTriggerStateMachine(@Named("primaryCacheFSM") FSM<CacheLifeCycle> cacheLifeCycleFSM,
                                                                                 Logger logger,
                                                                                 SdkEventLog sdkEventLogLog) {
        return new TriggerStateMachine<>(cacheLifeCycleFSM, logger, sdkEventLogLog);
    }

    /**
     * Mirrors the primary trigger over the secondary FSM. Swapping the qualifiers here would make
     * one tier's actions drive the other tier's machine.
     */
    @Provides
    @Named("secondaryCacheTrigger")
    @Singleton
    public TriggerStateMachine<CacheLifeCycle> provideSecondaryTriggerStateMachine(@Named("secondaryCacheFSM") FSM<CacheLifeCycle> cacheLifeCycleFSM,
                                                                                 Logger logger,
                                                                                 SdkEventLog sdkEventLogLog) {
        return new TriggerStateMachine<>(cacheLifeCycleFSM, logger, sdkEventLogLog);
    }

    /**
     * Builds the transition table that both tiers use. IDLE is the start state and END the end
     * state, and any event a state does not list has no transition from that state. Happy path:
     * ON_PRIME_CACHE moves IDLE to MEDIA_REQUEST, ON_MEDIA_RESPONSE moves it to MEDIA_LOADING, and
     * ON_MEDIA_LOADED moves it to MEDIA_LOADED, whose action then queues ON_END to reach END.
     */
    private FSM<CacheLifeCycle> buildCacheFsm(final CacheActionFactory cacheActionFactory, String name) {
        // Created once and reused on all five ON_END transitions, whereas each other create call
        // below makes a fresh action for its transition.
        final Action<CacheLifeCycle> idleCacheStateAction = cacheActionFactory.createIdleAction();

        // Failure paths: a failed request leads to MEDIA_REQUEST_FAILED, where ON_PRIME_CACHE
        // starts a passback request in MEDIA_REQUEST_FOR_PASSBACK. If that fails too,
        // MEDIA_REQUEST_FOR_PASSBACK_FAILED accepts ON_PRIME_CACHE again, and the table itself
        // puts no limit on these repeats before ON_END. A failed load instead reaches
        // MEDIA_LOAD_FAILED, which needs ON_PRIME_CACHE_WITH_PARAMS, not ON_PRIME_CACHE, to start
        // a passback, or takes a new ON_MEDIA_RESPONSE to return to MEDIA_LOADING.
        return FSM.FSMBuilder.newBuilder(CacheLifeCycle.class)
                .setPerister(new MemoryPersisterImpl<>())
                .setName(name)
                .buildState(CacheLifeCycleState.IDLE.getLabel(), true)
                    .addTransition(CacheLifeCycleEvent.ON_PRIME_CACHE.getName(), CacheLifeCycleState.MEDIA_REQUEST.getLabel(), cacheActionFactory.createPrimeCacheAction())
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_REQUEST.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_RESPONSE.getName(), CacheLifeCycleState.MEDIA_LOADING.getLabel(), cacheActionFactory.createMediaResponseAction())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_REQUEST_FAILED.getName(), CacheLifeCycleState.MEDIA_REQUEST_FAILED.getLabel(), cacheActionFactory.createMediaRequestFailedAction())
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_REQUEST_FAILED.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_END.getName(), CacheLifeCycleState.END.getLabel(), idleCacheStateAction)
                    .addTransition(CacheLifeCycleEvent.ON_PRIME_CACHE.getName(), CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK.getLabel(), cacheActionFactory.createPassbackRequestAction())
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_RESPONSE.getName(), CacheLifeCycleState.MEDIA_LOADING.getLabel(), cacheActionFactory.createMediaResponseAction())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_REQUEST_FAILED.getName(), CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK_FAILED.getLabel(), cacheActionFactory.createMediaRequestFailedAction())
                    .addTransition(CacheLifeCycleEvent.ON_END.getName(), CacheLifeCycleState.END.getLabel(), idleCacheStateAction)
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK_FAILED.getLabel())
                .addTransition(CacheLifeCycleEvent.ON_PRIME_CACHE.getName(), CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK.getLabel(), cacheActionFactory.createPassbackRequestAction())
                .addTransition(CacheLifeCycleEvent.ON_END.getName(), CacheLifeCycleState.END.getLabel(), idleCacheStateAction)
                .done()
                .buildState(CacheLifeCycleState.MEDIA_LOADING.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_LOADED.getName(), CacheLifeCycleState.MEDIA_LOADED.getLabel(), cacheActionFactory.createMediaLoadedAction())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_LOAD_FAILED.getName(), CacheLifeCycleState.MEDIA_LOAD_FAILED.getLabel(), cacheActionFactory.createMediaLoadFailedAction())
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_LOADED.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_END.getName(), CacheLifeCycleState.END.getLabel(), idleCacheStateAction)
                    .done()
                .buildState(CacheLifeCycleState.MEDIA_LOAD_FAILED.getLabel())
                    .addTransition(CacheLifeCycleEvent.ON_END.getName(), CacheLifeCycleState.END.getLabel(), idleCacheStateAction)
                    .addTransition(CacheLifeCycleEvent.ON_PRIME_CACHE_WITH_PARAMS.getName(), CacheLifeCycleState.MEDIA_REQUEST_FOR_PASSBACK.getLabel(), cacheActionFactory.createPassbackRequestAction())
                    .addTransition(CacheLifeCycleEvent.ON_MEDIA_RESPONSE.getName(), CacheLifeCycleState.MEDIA_LOADING.getLabel(), cacheActionFactory.createMediaResponseAction())
                    .done()
                .buildState(CacheLifeCycleState.END.getLabel())
                    .setEndState(true)
                    .done()
                .build();
    }

    /**
     * Session cache for the primary tier, labelled "tier_1"; the primary action factory receives
     * it by this name, and the secondary one receives the "tier_2" instance.
     */
    @Provides
    @Named("primarySdkSessionCache")
    @Singleton
    public SdkSessionCache primarySdkSessionCache(Logger logger) {
        return new SdkSessionCache("tier_1", logger);
    }

    /**
     * Separate instance handed only to the secondary tier's request actions.
     */
    @Provides
    @Named("secondarySdkSessionCache")
    @Singleton
    public SdkSessionCache secondarySdkSessionCache(Logger logger) {
        return new SdkSessionCache("tier_2", logger);
    }

    /**
     * Primary tier action factory. The trigger, request provider, renderer factory, renderer cache
     * and session cache are primary-qualified, and everything else is common to both tiers.
     * Neither MediaServerClient parameter carries a qualifier, so both resolve to the same
     * binding.
     */
    @Provides
    @Named("primaryCacheActionFactory")
    @Singleton
    public CacheActionFactory primaryCacheActionFactory(MediaServerClient mediaServerClient,
                                                        @Named("primaryMediaRequest") Provider<MediaRequest> mediaRequestProvider,
                                                        @Named("primaryCachingRendererFactory") CachingRendererFactory cachingRendererFactory,
                                                        EldeviaExecutor executor,
                                                        Context context,
                                                        @Named("planRepository") EntityRepository<Plan> planRepository,
                                                        @Named("primaryCacheTrigger") Lazy<TriggerStateMachine<CacheLifeCycle>> cacheLifeCycleTrigger,
                                                        @Named("deImpressionRepository") EntityRepository<DeImpressionBeaconEntity> deImpressionRepository,
                                                        SdkEventLog sdkEventLog,
                                                        Logger logger,
                                                        MediaServerRequestAdapter mediaServerRequestAdapter,
                                                        SdkConfiguration configuration,
                                                        MediaServerClient secondaryMediaServerClient,
                                                        @Named("primaryRenderCache") RendererCache rendererCache,
                                                        ImpressionRecorderFactory impressionRecorderFactory,
                                                        NetworkInformationEventCreator networkInformationEventCreator,
                                                        @Named("primarySdkSessionCache") SdkSessionCache sdkSessionCache) {
        // Arguments follow the CacheActionFactory constructor order, not this method's parameter
        // order; for example, the renderer factory is third here and planRepository fourth.
        return new CacheActionFactory(mediaServerClient,
                                      mediaRequestProvider,
                                      cachingRendererFactory,
                                      planRepository,
                                      deImpressionRepository,
                                      executor,
                                      context,
                                      cacheLifeCycleTrigger,
                                      sdkEventLog,
                                      logger,
                                      mediaServerRequestAdapter,
                                      configuration,
                                      secondaryMediaServerClient,
                                      rendererCache,
                                      networkInformationEventCreator,
                                      sdkSessionCache);
    }

    /**
     * Mirrors the primary factory for the secondary tier. Its trigger parameter comes before
     * planRepository, but injection matches parameters by type and qualifier, not by position.
     */
    @Provides
    @Named("secondaryCacheActionFactory")
    @Singleton
    public CacheActionFactory secondaryCacheActionFactory(MediaServerClient mediaServerClient,
                                                        @Named("secondaryMediaRequest") Provider<MediaRequest> mediaRequestProvider,
                                                        @Named("secondaryCachingRendererFactory") CachingRendererFactory cachingRendererFactory,
                                                        EldeviaExecutor executor,
                                                        Context context,
                                                        @Named("secondaryCacheTrigger") Lazy<TriggerStateMachine<CacheLifeCycle>> cacheLifeCycleTrigger,
                                                        @Named("planRepository") EntityRepository<Plan> planRepository,
                                                        @Named("deImpressionRepository") EntityRepository<DeImpressionBeaconEntity> deImpressionRepository,
                                                        SdkEventLog sdkEventLog,
                                                        Logger logger,
                                                        MediaServerRequestAdapter mediaServerRequestAdapter,
                                                        SdkConfiguration configuration,
                                                        MediaServerClient secondaryMediaServerClient,
                                                        @Named("secondaryRenderCache") RendererCache rendererCache,
                                                        ImpressionRecorderFactory impressionRecorderFactory,
                                                        NetworkInformationEventCreator networkInformationEventCreator,
                                                        @Named("secondarySdkSessionCache") SdkSessionCache sdkSessionCache) {
        // Built exactly as in the primary method, so the tiers differ only in the qualified
        // bindings passed in.
        return new CacheActionFactory(mediaServerClient,
                                      mediaRequestProvider,
                                      cachingRendererFactory,
                                      planRepository,
                                      deImpressionRepository,
                                      executor,
                                      context,
                                      cacheLifeCycleTrigger,
                                      sdkEventLog,
                                      logger,
                                      mediaServerRequestAdapter,
                                      configuration,
                                      secondaryMediaServerClient,
                                      rendererCache,
                                      networkInformationEventCreator,
                                      sdkSessionCache);
    }

    /**
     * Secondary renderer factory over the secondary renderer cache. The secondary action factory
     * gets the same named cache binding, so one tier's load and load-failed actions work with one
     * tier's renderer cache.
     */
    @Provides
    @Singleton
    @Named("secondaryCachingRendererFactory")
    public CachingRendererFactory provideSecondaryCachingRendererFactory(MediaRendererFactory mediaRendererFactory,
                                                                         @Named("secondaryRenderCache") RendererCache renderCache,
                                                                         SdkEventLog eventLog,
                                                                         Logger logger) {
        return new CachingRendererFactory(mediaRendererFactory, renderCache, eventLog, logger);
    }

    @Provides
    @Singleton
    @Named("primaryCachingRendererFactory")
    public CachingRendererFactory providePrimaryCachingRendererFactory(MediaRendererFactory mediaRendererFactory,
                                @Named("primaryRenderCache") RendererCache renderCache,
                                SdkEventLog eventLog,
                                Logger logger) {
        // Same construction as the secondary factory, over the primary renderer cache.
        return new CachingRendererFactory(mediaRendererFactory, renderCache, eventLog, logger);
    }

}
