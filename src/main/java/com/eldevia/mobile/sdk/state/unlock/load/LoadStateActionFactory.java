/*
 * Builds the state machine actions for the unlock load state. Each action is wired with the shared
 * context, event log, logger and lazily resolved TriggerStateMachine. Primary and secondary loads
 * use the same LoadCacheIntoRenderer class and differ only in the cache, renderer factory and
 * request provider passed in. Failure paths are CompositeActionImpl objects built from ordered
 * lists. Every call returns new action instances.
 */
package com.eldevia.mobile.sdk.state.unlock.load;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.content.MediaRequest;
import com.eldevia.mobile.sdk.media.content.impl.CachingRendererFactory;
import com.eldevia.mobile.sdk.state.DestroyRendererAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.ClearCacheAction;
import com.eldevia.mobile.sdk.state.unlock.TriggerNextEventAction;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.impl.CompositeActionImpl;

/**
 * Produces Actions on the load state
 */
public class LoadStateActionFactory {

    private final Context context;
    private final SdkEventLog eventLog;
    private final Logger logger;
    /**
     * Lazy, so the state machine is resolved only when an action first calls get on it, not when
     * this factory is built.
     */
    private final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy;
    private final MediaCache primaryCache;
    private final MediaCache secondaryCache;
    private final CachingRendererFactory primaryRendererFactory;
    private final CachingRendererFactory secondaryRendererFactory;
    /**
     * Kept as providers, not requests, so that LoadCacheIntoRenderer calls get each time it starts
     * a load.
     */
    private final Provider<MediaRequest> primaryMediaRequest;
    private final Provider<MediaRequest> secondaryMediaRequest;

    @Inject
    public LoadStateActionFactory(Context context,
                                  SdkEventLog eventLog,
                                  Logger logger,
                                  Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
                                  @Named("primaryCache") MediaCache primaryCache,
                                  @Named("secondaryCache") MediaCache secondaryCache,
                                  @Named("primaryCachingRendererFactory") CachingRendererFactory primaryRendererFactory,
                                  @Named("secondaryCachingRendererFactory") CachingRendererFactory secondaryRendererFactory,
                                  @Named("primaryMediaRequest") Provider<MediaRequest> primaryMediaRequest,
                                  @Named("secondaryMediaRequest") Provider<MediaRequest> secondaryMediaRequest) {
        this.context = context;
        this.eventLog = eventLog;
        this.logger = logger;
        this.triggerStateMachineLazy = triggerStateMachineLazy;
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.primaryRendererFactory = primaryRendererFactory;
        this.secondaryRendererFactory = secondaryRendererFactory;
        this.primaryMediaRequest = primaryMediaRequest;
        this.secondaryMediaRequest = secondaryMediaRequest;
    }

    /**
     * Composite action that fires 2nd tier loader.
     */
    public Action<UnlockLifeCycle> createPrimaryLoadFailed() {
        // The failure is reported first, then the cache is cleared and the renderer destroyed, and
        // ON_LOAD_TIER_2 is fired last, after that cleanup.
        List<Action<UnlockLifeCycle>> actions = new ArrayList<>();
        actions.add(new AdLoadFailed(eventLog, logger, context, triggerStateMachineLazy));
        actions.add(new ClearCacheAction(triggerStateMachineLazy, eventLog, logger));
        actions.add(new DestroyRendererAction(triggerStateMachineLazy, eventLog, logger, context));
        actions.add(new TriggerNextEventAction(eventLog,
                logger, UnlockLifeCycleEvent.ON_LOAD_TIER_2, triggerStateMachineLazy));
        return new CompositeActionImpl<>(actions);
    }

    /**
     * Load the primary media from cache
     */
    public Action<UnlockLifeCycle> createLoadPrimaryAd() {
        // Builds a new LoadCacheIntoRenderer for the primary cache, its renderer factory and its
        // request provider.
        return new LoadCacheIntoRenderer(eventLog, logger, context, primaryMediaRequest,
                triggerStateMachineLazy, primaryRendererFactory, primaryCache);
    }

    /**
     * Load the secondary media from cache
     */
    public Action<UnlockLifeCycle> createLoadSecondaryAd() {
        // Same class as the primary load; only the secondary cache, renderer factory and request
        // provider differ.
        return new LoadCacheIntoRenderer(eventLog, logger, context, secondaryMediaRequest,
                triggerStateMachineLazy, secondaryRendererFactory, secondaryCache);
    }

    /**
     * Shows the loaded ad
     */
    public Action<UnlockLifeCycle> createLoaded() {
        return new AdLoaded(eventLog, logger, context, triggerStateMachineLazy);
    }

    /**
     * Reports a failed show, then runs the given action
     */
    public CompositeActionImpl<UnlockLifeCycle> createShowFailed(Action<UnlockLifeCycle> action) {
        // Both report actions come first and the caller's action goes last. A null action would be
        // added to the list as it is.
        List<Action<UnlockLifeCycle>> actions = new ArrayList<>();
        actions.add(new AdLoadFailed(eventLog, logger, context, triggerStateMachineLazy));
        actions.add(new NoMediaShownAction(eventLog, logger, context, triggerStateMachineLazy));
        actions.add(action);
        return new CompositeActionImpl<>(actions);
    }

    /**
     * Produces an action that reports a WOO timeout
     */
    public Action<UnlockLifeCycle> createWooTimeout() {
        // Builds a new WooTimeout, which only posts an event.
        return new WooTimeout(eventLog, logger, context, triggerStateMachineLazy);
    }
}
