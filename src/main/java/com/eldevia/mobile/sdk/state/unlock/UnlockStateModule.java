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
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.end.EndStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.load.LoadStateActionFactory;
import com.eldevia.mobile.sdk.state.unlock.shown.ShownStateActionFactory;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.statefulj.fsm.FSM;
import org.statefulj.persistence.memory.MemoryPersisterImpl;

/**
 * Wires the unlock state machine and its collaborators, each as a singleton.
 */
@dagger.Module
public class UnlockStateModule {

    public static final String TAG = "Eldevia State";

    @Provides
    @Singleton
    public FSM<UnlockLifeCycle> unlockLifeCycleFSM(StateFactory stateFactory) {
        FSM.FSMBuilder<UnlockLifeCycle> fsmBuilder = FSM.FSMBuilder.newBuilder(UnlockLifeCycle.class);
        // An in-memory persister holds the current state, so the state does not outlive the
        // process.
        fsmBuilder.setPerister(new MemoryPersisterImpl<>()).setName("Unlock Life Cycle FSM");
        registerLifeCycleStates(fsmBuilder, stateFactory);
        // Primary and secondary states share buildLoadedState and buildShownState and differ only
        // in the state pair passed in.
        registerPrimaryStates(fsmBuilder, stateFactory);
        registerSecondaryStates(fsmBuilder, stateFactory);
        return fsmBuilder.build();
    }

    private void registerLifeCycleStates(FSM.FSMBuilder<UnlockLifeCycle> fsmBuilder, StateFactory stateFactory) {
        /*
         * Waiting for device unlock
         */
        stateFactory.buildIdleState(fsmBuilder);
        /*
         * Check if they are eligible for an unlock
         */
        stateFactory.buildUnlockedState(fsmBuilder);
        /*
         * Eligible for unlock so now we start loading assets
         */
        stateFactory.buildEligibleUnlockState(fsmBuilder);
        /*
         * When we're in the END state we're on our way to the IDLE state
         */
        stateFactory.buildEndState(fsmBuilder);
    }

    private void registerPrimaryStates(FSM.FSMBuilder<UnlockLifeCycle> fsmBuilder, StateFactory stateFactory) {
        /*
         * Loading the primary assets for an unlock
         */
        stateFactory.buildPrimaryLoadingState(fsmBuilder);
        /*
         * Primary assets have been loaded and are waiting to be shown
         */
        stateFactory.buildLoadedState(fsmBuilder, UnlockLifeCycleStates.PRIMARY_LOADED, UnlockLifeCycleStates.SHOWN_PRIMARY);
        /*
         * Assets failed to load so the system will try the secondary loading
         */
        stateFactory.buildPrimaryFailedState(fsmBuilder);
        /*
         * The ad has been shown, we now need to execute a few actions based on the show callback
         */
        stateFactory.buildShownState(fsmBuilder, UnlockLifeCycleStates.SHOWN_PRIMARY);
        /*
         * The WOO fired before we loaded, so we move on to secondary loading
         */
        stateFactory.buildWooExpiredState(fsmBuilder);
    }

    private void registerSecondaryStates(FSM.FSMBuilder<UnlockLifeCycle> fsmBuilder, StateFactory stateFactory) {
        /*
         * Loading secondary assets
         */
        stateFactory.buildSecondaryLoadingState(fsmBuilder);
        /*
         * Secondary assets have been loaded and are waiting to be shown
         */
        stateFactory.buildLoadedState(fsmBuilder, UnlockLifeCycleStates.SECONDARY_LOADED, UnlockLifeCycleStates.SHOWN_SECONDARY);
        /*
         * Failed to load secondary assets
         */
        stateFactory.buildSecondaryFailedState(fsmBuilder);
        /*
         * The ad has been shown, we now need to execute a few actions based on the show callback
         */
        stateFactory.buildShownState(fsmBuilder, UnlockLifeCycleStates.SHOWN_SECONDARY);
    }

    /**
     * TriggerStateMachine needs the FSM, and the FSM needs StateFactory and therefore
     * ActionFactory. This is why ActionFactory receives the trigger machine through Lazy.
     */
    @Provides
    @Singleton
    public TriggerStateMachine<UnlockLifeCycle> provideTriggerStateMachine(FSM<UnlockLifeCycle> fsm, Logger logger, SdkEventLog eventLog) {
        return new TriggerStateMachine<>(fsm, logger, eventLog);
    }

    /**
     * The single lifecycle instance that every transition acts on, so only one unlock cycle is
     * tracked at a time.
     */
    @Provides
    @Singleton
    public UnlockLifeCycle provideUnlockLifeCycle() {
        return new UnlockLifeCycle();
    }

    @Provides
    @Singleton
    public StateFactory stateFactory(ActionFactory actionFactory){
        return new StateFactory(actionFactory);
    }

    /**
     * The Lazy breaks the cycle FSM → StateFactory → ActionFactory → TriggerStateMachine → FSM.
     * Resolving it while the FSM is being built would need the FSM before it exists.
     */
    @Provides
    @Singleton
    public ActionFactory actionFactory(
            ShownStateActionFactory shownStateActionFactory,
            EndStateActionFactory endStateActionFactory,
            LoadStateActionFactory loadStateActionFactory,
            Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachine,
            @Named("deImpressionRepository") EntityRepository<DeImpressionBeaconEntity> deImpressionRepository,
            EventBus eventBus,
            SdkEventLog eventLog,
            @Named("unlockMediaOpportunityConditions") MediaOpportunityCondition unlockMediaOpportunityCondition,
            Logger logger,
            DataUsage dataUsage,
            WooIntervalProvider wooIntervalProvider,
            CacheProcessorStore cacheProcessorStore,
            EldeviaExecutor executor,
            SdkConfiguration configuration,
            Context context
            ) {
        // The arguments are positional and follow the ActionFactory constructor, not this method's
        // parameter order. The repository comes before the trigger machine, and context comes
        // before configuration.
        return new ActionFactory(
                shownStateActionFactory,
                endStateActionFactory,
                loadStateActionFactory,
                deImpressionRepository,
                triggerStateMachine,
                eventBus,
                eventLog,
                unlockMediaOpportunityCondition,
                logger,
                dataUsage,
                wooIntervalProvider,
                cacheProcessorStore,
                executor,
                context,
                configuration);
    }

}
