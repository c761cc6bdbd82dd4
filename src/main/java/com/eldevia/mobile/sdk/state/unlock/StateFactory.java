/*
 * Registers each state of the unlock life cycle on a statefulj FSM builder. Each state's outgoing
 * transitions are keyed by event names from UnlockLifeCycleEvent and run actions taken from the
 * shared ActionFactory. The caller invokes one build method per state on the same builder, and
 * builds the FSM afterwards. The loaded and shown methods take the state names as parameters, so
 * one definition serves both the primary and the secondary tier. The normal path runs IDLE,
 * UNLOCKED, ELIGIBLE_UNLOCK, PRIMARY_LOADING, PRIMARY_LOADED, SHOWN_PRIMARY, then END, and back to
 * IDLE on reset.
 */
package com.eldevia.mobile.sdk.state.unlock;

import org.statefulj.fsm.FSM;

public class StateFactory {
    /**
     * Supplies the action attached to every transition that has one; it is the class's only
     * dependency.
     */
    private ActionFactory actionFactory;

    public StateFactory(ActionFactory actionFactory) {
        this.actionFactory = actionFactory;
    }

    /*
     * Waiting for device unlock
     */
    void buildIdleState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // The true argument makes IDLE the FSM's start state. ON_DEVICE_UNLOCKED is its only exit,
        // moving to UNLOCKED and running idleAction.
        xFsmBuilder.buildState(UnlockLifeCycleStates.IDLE.getName(), true)
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), UnlockLifeCycleStates.UNLOCKED.getName(), this.actionFactory.idleAction())
                .done();
    }

    /*
     * Check if they are eligible for an unlock
     */
    void buildUnlockedState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // Ineligible unlocks and ON_END both land in END with the same end-of-life-cycle action. A
        // repeated ON_DEVICE_UNLOCKED is handled in every state except IDLE. It is given no target
        // state and only runs expiredAction.
        xFsmBuilder.buildState(UnlockLifeCycleStates.UNLOCKED.getName())
                .addTransition(UnlockLifeCycleEvent.ON_ELIGIBLE_UNLOCK.getName(), UnlockLifeCycleStates.ELIGIBLE_UNLOCK.getName(), this.actionFactory.unlockAction())
                .addTransition(UnlockLifeCycleEvent.ON_INELIGIBLE_UNLOCK.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getEndOfLifeCycleAction())
                .addTransition(UnlockLifeCycleEvent.ON_END.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getEndOfLifeCycleAction())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * Eligible for unlock so now we start loading assets
     */
    void buildEligibleUnlockState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // The WOO firing first leads to WOO_EXPIRED and from there to the tier-2 path.
        // ON_LOAD_TIER_1 starts primary loading, and ON_END closes the cycle.
        xFsmBuilder.buildState(UnlockLifeCycleStates.ELIGIBLE_UNLOCK.getName())
                .addTransition(UnlockLifeCycleEvent.ON_WOO_EXPIRED.getName(), UnlockLifeCycleStates.WOO_EXPIRED.getName(), this.actionFactory.getWooExpiredAction())
                .addTransition(UnlockLifeCycleEvent.ON_END.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getEndOfLifeCycleAction())
                .addTransition(UnlockLifeCycleEvent.ON_LOAD_TIER_1.getName(), UnlockLifeCycleStates.PRIMARY_LOADING.getName(), this.actionFactory.loadPrimaryAdAction())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * When we're in the END state we're on our way to the IDLE state
     */
    void buildEndState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // END is flagged as an end state. ON_RESET returns to IDLE with no action attached.
        xFsmBuilder.buildState(UnlockLifeCycleStates.END.getName())
                .addTransition(UnlockLifeCycleEvent.ON_RESET.getName(), UnlockLifeCycleStates.IDLE.getName())
                .setEndState(true)
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /**
     * Loading the primary assets for an unlock
     */
    void buildPrimaryLoadingState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
            // A tier-1 failure moves to PRIMARY_FAILED, from which the secondary tier can still be
            // loaded. Success moves to PRIMARY_LOADED with the same loadedAction the secondary
            // tier uses. A system dismiss before anything is shown ends the cycle through
            // getDismissBeforeShown.
            xFsmBuilder.buildState(UnlockLifeCycleStates.PRIMARY_LOADING.getName())
                    .addTransition(UnlockLifeCycleEvent.ON_WOO_EXPIRED.getName(), UnlockLifeCycleStates.WOO_EXPIRED.getName(), this.actionFactory.getWooExpiredAction())
                    .addTransition(UnlockLifeCycleEvent.ON_MEDIA_FAILED_TIER_1.getName(), UnlockLifeCycleStates.PRIMARY_FAILED.getName(), this.actionFactory.primaryLoadFailedAction())
                    .addTransition(UnlockLifeCycleEvent.ON_MEDIA_LOADED_TIER_1.getName(), UnlockLifeCycleStates.PRIMARY_LOADED.getName(), this.actionFactory.loadedAction())
                    .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                    .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                    .done();
    }

    /*
     * Assets have been loaded and are waiting to be shown
     */
    void buildLoadedState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder, UnlockLifeCycleStates loadedState, UnlockLifeCycleStates shownState) {
        // Used for both loaded states. For example, loadedState SECONDARY_LOADED with shownState
        // SHOWN_SECONDARY makes ON_SHOWN move to SHOWN_SECONDARY. User and system dismissals
        // before showing share getDismissBeforeShown, and a show failure ends the cycle with
        // showFailedAction.
        xFsmBuilder
                .buildState(loadedState.getName())
                .addTransition(UnlockLifeCycleEvent.ON_SHOWN.getName(), shownState.getName(), this.actionFactory.shownAction())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_SHOW_FAILED.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.showFailedAction())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * Assets failed to load so the system will try the secondary loading
     */
    void buildPrimaryFailedState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // ON_LOAD_TIER_2 into SECONDARY_LOADING is the only forward step. Otherwise a system
        // dismiss ends the cycle.
        xFsmBuilder.buildState(UnlockLifeCycleStates.PRIMARY_FAILED.getName())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_LOAD_TIER_2.getName(), UnlockLifeCycleStates.SECONDARY_LOADING.getName(), this.actionFactory.loadSecondaryAdAction())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * The WOO fired before we loaded, so we move on to secondary loading
     */
    void buildWooExpiredState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // Has the same exits as PRIMARY_FAILED, so a primary failure and an early WOO both
        // converge on secondary loading.
        xFsmBuilder
                .buildState(UnlockLifeCycleStates.WOO_EXPIRED.getName())
                .addTransition(UnlockLifeCycleEvent.ON_LOAD_TIER_2.getName(), UnlockLifeCycleStates.SECONDARY_LOADING.getName(), this.actionFactory.loadSecondaryAdAction())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * Loading secondary assets
     */
    void buildSecondaryLoadingState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // A tier-2 failure goes straight to END with showFailedAction; UnlockLifeCycleEvent
        // defines no third tier to try.
        xFsmBuilder
                .buildState(UnlockLifeCycleStates.SECONDARY_LOADING.getName())
                .addTransition(UnlockLifeCycleEvent.ON_MEDIA_LOADED_TIER_2.getName(), UnlockLifeCycleStates.SECONDARY_LOADED.getName(), this.actionFactory.loadedAction())
                .addTransition(UnlockLifeCycleEvent.ON_MEDIA_FAILED_TIER_2.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.showFailedAction())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /*
     * Failed to load secondary assets
     */
    void buildSecondaryFailedState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder) {
        // A system dismiss is the only event that leaves this state.
        xFsmBuilder
                .buildState(UnlockLifeCycleStates.SECONDARY_FAILED.getName())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.getDismissBeforeShown())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

    /**
     * The ad has been shown, we now need to execute a few actions based on the show callback
     */
    void buildShownState(FSM.FSMBuilder<UnlockLifeCycle> xFsmBuilder, UnlockLifeCycleStates shownState) {
        // ON_CLICKED loops back to the same shown state, so clickedAction can run for any number
        // of clicks before a dismissal. A user dismiss and a system dismiss reach END through
        // different actions. Used for both SHOWN_PRIMARY and SHOWN_SECONDARY.
        xFsmBuilder
                .buildState(shownState.getName())
                .addTransition(UnlockLifeCycleEvent.ON_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.dismissAction())
                .addTransition(UnlockLifeCycleEvent.ON_SYSTEM_DISMISS.getName(), UnlockLifeCycleStates.END.getName(), this.actionFactory.systemDismissAction())
                .addTransition(UnlockLifeCycleEvent.ON_CLICKED.getName(), shownState.getName(), this.actionFactory.clickedAction())
                .addTransition(UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED.getName(), this.actionFactory.expiredAction())
                .done();
    }

}
