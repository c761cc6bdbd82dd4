/*
 * Builds the actions that run on the unlock lifecycle's transitions. It combines actions from the
 * shown, end and load state factories with actions created here into CompositeActionImpl chains,
 * which run their members in list order. The end-of-lifecycle, woo-expired and
 * dismiss-before-shown actions are built once in the constructor and reused; every other method
 * builds a new chain on each call. Several chains end by firing the next unlock event through the
 * lazily resolved trigger state machine, so the order of each list is the order of work within a
 * transition.
 */
package com.eldevia.mobile.sdk.state.unlock;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.DataUsage;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.WooIntervalProvider;
import com.eldevia.mobile.sdk.media.cache.CacheProcessorStore;
import com.eldevia.mobile.sdk.media.condition.MediaOpportunityCondition;
import com.eldevia.mobile.sdk.state.DestroyRendererAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.end.EndStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.idle.LogDataUsage;
import com.eldevia.mobile.sdk.state.unlock.idle.PerformConditionChecks;
import com.eldevia.mobile.sdk.state.unlock.load.LoadStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.ShownStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.UnPrimeDeImpressionAction;
import com.eldevia.mobile.sdk.state.unlock.unlock.CheckForExpiredState;
import com.eldevia.mobile.sdk.state.unlock.unlock.EligibleUnlockAction;
import com.eldevia.mobile.sdk.state.unlock.unlock.RecordUnlockTime;
import com.eldevia.mobile.sdk.state.unlock.unlock.StartWoo;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.statefulj.fsm.RetryException;
import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.impl.CompositeActionImpl;

public class ActionFactory {
	public static final String TAG = "UnlockState";

    private final ShownStateActionFactory shownStateFactory;
    private final EndStateActionFactory endStateFactory;
    private final LoadStateActionFactory loadStateFactory;

    /**
     * Used only by shownAction, which hands it to UnPrimeDeImpressionAction.
     */
    private EntityRepository<DeImpressionBeaconEntity> deImpressionRepository;
    /**
     * Held as a Lazy so the state machine is resolved only when an action fires, not when the
     * factory or its chains are built.
     */
    private final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine;
    private final EventBus eventBus;
    private final SdkEventLog sdkEventLog;
    private final MediaOpportunityCondition mediaOpportunityCondition;
    private final Logger logger;
    private final DataUsage dataUsage;
    private final WooIntervalProvider wooIntervalProvider;
    private final CacheProcessorStore cacheProcessorStore;
    private final EldeviaExecutor eldeviaExecutor;
    private final Context context;
    private SdkConfiguration sdkConfiguration;
    /**
     * Built once in the constructor. showFailedAction hands this same instance to the load
     * factory.
     */
    private final Action<UnlockLifeCycle> endOfLifeCycleAction;
    private final Action<UnlockLifeCycle> wooExpiredAction;
    private final Action<UnlockLifeCycle> dismissBeforeShownAction;

    public Action<UnlockLifeCycle> getEndOfLifeCycleAction() {
        return endOfLifeCycleAction;
    }

    public Action<UnlockLifeCycle> getWooExpiredAction() {
        return wooExpiredAction;
    }

    public Action<UnlockLifeCycle> getDismissBeforeShown() {
        return dismissBeforeShownAction;
    }

    ActionFactory(final ShownStateActionFactory shownStateFactory, EndStateActionFactory endStateFactory, LoadStateActionFactory loadStateFactory, EntityRepository<DeImpressionBeaconEntity> deImpressionRepository, Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine, EventBus eventBus, SdkEventLog sdkEventLog, MediaOpportunityCondition mediaOpportunityCondition, Logger logger, DataUsage dataUsage, WooIntervalProvider wooIntervalProvider, CacheProcessorStore cacheProcessorStore, EldeviaExecutor eldeviaExecutor, Context context, SdkConfiguration sdkConfiguration) {
        this.shownStateFactory = shownStateFactory;
        this.endStateFactory = endStateFactory;
        this.loadStateFactory = loadStateFactory;
        this.deImpressionRepository = deImpressionRepository;
        this.triggerStateMachine = triggerStateMachine;
        this.eventBus = eventBus;
        this.sdkEventLog = sdkEventLog;
        this.mediaOpportunityCondition = mediaOpportunityCondition;
        this.logger = logger;
        this.dataUsage = dataUsage;
        this.wooIntervalProvider = wooIntervalProvider;
        this.cacheProcessorStore = cacheProcessorStore;
        this.eldeviaExecutor = eldeviaExecutor;
        this.context = context;
        this.sdkConfiguration = sdkConfiguration;
        // These three builders read the fields assigned above, such as endStateFactory,
        // loadStateFactory and the shared dependencies, so they must stay after those assignments.
        this.endOfLifeCycleAction = createEndOfLifeCycleAction();
        this.wooExpiredAction = createWooExpiredAction();
        this.dismissBeforeShownAction = createDismissBeforeShownAction();
    }

    private Action<UnlockLifeCycle> createEndOfLifeCycleAction() {
        return endStateFactory.createEndAction();
    }

    private Action<UnlockLifeCycle> createWooExpiredAction() {
        // The steps run in order: the load factory's woo timeout handling, renderer destruction,
        // cache clearing, and then ON_LOAD_TIER_2. Tier 2 therefore starts with no renderer or
        // cache left from tier 1.
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        actions.add(loadStateFactory.createWooTimeout());

        // Destroy the renderer before the cache is cleared.
        actions.add(new DestroyRendererAction(triggerStateMachine, sdkEventLog, logger, context));

        // clearing cache
        actions.add(new ClearCacheAction(triggerStateMachine, sdkEventLog, logger));
        // triggering tier 2 on woo timeout
        actions.add(triggerEventAction(UnlockLifeCycleEvent.ON_LOAD_TIER_2));
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    private Action<UnlockLifeCycle> createDismissBeforeShownAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        // Reports the system dismissal of an ad that was never shown, then runs a newly created
        // end action, not the shared endOfLifeCycleAction instance.
        actions.add(endStateFactory.createSystemDismissNotShown());
        actions.add(endStateFactory.createEndAction());
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    Action<UnlockLifeCycle> clickedAction() {
        return shownStateFactory.clickedAction();
    }

    Action<UnlockLifeCycle> dismissAction() {
        // Has the same shape as systemDismissAction: the dismiss-specific step comes first, then a
        // new end action, so the end step always follows the report.
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        actions.add(endStateFactory.createDismiss());
        actions.add(endStateFactory.createEndAction());
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    Action<UnlockLifeCycle> systemDismissAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        actions.add(endStateFactory.createSystemDismiss());
        actions.add(endStateFactory.createEndAction());
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    /**
     * Order: eligibility, cache validity, starting the woo timer, recording the unlock time.
     * ON_LOAD_TIER_1 fires only after all of these have run. When the cache check has ended the
     * cycle, the steps after it are skipped.
     */
    Action<UnlockLifeCycle> unlockAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        actions.add(new EligibleUnlockAction(triggerStateMachine, sdkEventLog, logger));
        actions.add(new CacheIsValidAction(triggerStateMachine, logger, cacheProcessorStore, sdkEventLog));

        // The eligibility and cache checks are not wrapped and always run. Each wrapped step
        // checks the state again itself, so a state change made by any earlier step stops every
        // step after it.
        actions.add(whileEligible(new StartWoo(sdkEventLog, logger, triggerStateMachine, eldeviaExecutor, wooIntervalProvider)));
        // Record the unlock time
        actions.add(whileEligible(new RecordUnlockTime(triggerStateMachine, sdkEventLog, logger)));

        actions.add(whileEligible(triggerEventAction(UnlockLifeCycleEvent.ON_LOAD_TIER_1)));
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    /**
     * Runs the action only while the lifecycle is still in ELIGIBLE_UNLOCK.
     */
    private Action<UnlockLifeCycle> whileEligible(final Action<UnlockLifeCycle> action) {
        return new Action<UnlockLifeCycle>() {
            @Override
            public void execute(UnlockLifeCycle lifeCycle, String event, Object... args) throws RetryException {
                // The state is compared by name on every run. Any state other than ELIGIBLE_UNLOCK
                // makes the wrapped action be skipped silently, with no event fired in its place.
                if (UnlockLifeCycleStates.ELIGIBLE_UNLOCK.getName().equals(lifeCycle.getState())) {
                    action.execute(lifeCycle, event, args);
                }
            }
        };
    }

    Action<UnlockLifeCycle> idleAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        actions.add(new LogDataUsage(triggerStateMachine, sdkEventLog, logger, dataUsage));
        actions.add(new PerformConditionChecks(triggerStateMachine, sdkEventLog, logger, mediaOpportunityCondition));
        // The resolver runs last. It chooses ON_ELIGIBLE_UNLOCK or ON_INELIGIBLE_UNLOCK from
        // isPassedMediaChecks as it stands after the data usage log and the condition checks have
        // run.
        actions.add(conditionalEventAction(new NextEventResolver() {
            @Override
            public UnlockLifeCycleEvent resolveEvent(UnlockLifeCycle lifeCycle) {
                return lifeCycle.isPassedMediaChecks() ? UnlockLifeCycleEvent.ON_ELIGIBLE_UNLOCK : UnlockLifeCycleEvent.ON_INELIGIBLE_UNLOCK;
            }
        }));
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }

    Action<UnlockLifeCycle> primaryLoadFailedAction() {
        return loadStateFactory.createPrimaryLoadFailed();
    }

    Action<UnlockLifeCycle> loadPrimaryAdAction() {
        return loadStateFactory.createLoadPrimaryAd();
    }

    Action<UnlockLifeCycle> loadSecondaryAdAction() {
        return loadStateFactory.createLoadSecondaryAd();
    }

    Action<UnlockLifeCycle> loadedAction() {
        return loadStateFactory.createLoaded();
    }

    Action<UnlockLifeCycle> showFailedAction() {
        // The shared end action built in the constructor is handed to the load factory, instead of
        // a new one.
        return loadStateFactory.createShowFailed(endOfLifeCycleAction);
    }

    Action<UnlockLifeCycle> shownAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<>();
        actions.add(shownStateFactory.shownAction());

        // UnPrime deimpressions in the unlock lifecycle
        actions.add(
                new UnPrimeDeImpressionAction(sdkEventLog, logger, context, triggerStateMachine, deImpressionRepository)
        );

        return new CompositeActionImpl<>(actions);
    }

    Action<UnlockLifeCycle> expiredAction() {
        List<Action<UnlockLifeCycle>> actions = new ArrayList<Action<UnlockLifeCycle>>();
        // Logs data usage first, then runs the expired-state check, which is the only step here
        // given the event bus.
        actions.add(new LogDataUsage(triggerStateMachine, sdkEventLog, logger, dataUsage));
        actions.add(new CheckForExpiredState(triggerStateMachine, sdkEventLog, logger, eventBus));
        return new CompositeActionImpl<UnlockLifeCycle>(actions);
    }
    /**
     * Each call builds a new action bound to the shared lazy state machine, event log and logger,
     * with the event fixed when the chain is built.
     */
    private TriggerNextEventAction triggerEventAction(final UnlockLifeCycleEvent event) {
        return new TriggerNextEventAction(sdkEventLog, logger, event, triggerStateMachine);
    }

    /**
     * The resolver picks the event at execution time, unlike triggerEventAction, whose event is
     * fixed when the chain is built.
     */
    private IndeterminateNextEventAction conditionalEventAction(final NextEventResolver nextEventResolver) {
        return new IndeterminateNextEventAction(triggerStateMachine, logger, nextEventResolver, sdkEventLog);
    }
}
