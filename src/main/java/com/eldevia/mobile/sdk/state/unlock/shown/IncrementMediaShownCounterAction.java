/*
 * State-machine action that bumps the persisted shown count. doExecute casts the source to
 * UnlockLifeCycle and hands off to incrementCounter. incrementCounter fetches the MediaStats
 * record through getOrNew, records one showing on it and saves it back.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

/**
 * Increment the media shown count persistent model.
 *
 */
class IncrementMediaShownCounterAction extends AbstractLifeCycleAction {
    @Override
    protected void doExecute(AbstractLifeCycle source, String event, Object[] params) {
        // The cast throws ClassCastException if this action is attached to a lifecycle of any
        // other type.
        incrementCounter((UnlockLifeCycle) source, event, params);
    }

    private final EntityRepository<MediaStats> mediaStatsRepository;

    IncrementMediaShownCounterAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> stateMachine, SdkEventLog eventLog, Logger logger, EntityRepository<MediaStats> mediaStatsRepository) {
        super(stateMachine, eventLog, logger);
        this.mediaStatsRepository = mediaStatsRepository;
    }

    /**
     * The save must follow mediaWasShown, otherwise the new count exists only on the in-memory
     * object and is not persisted.
     */
    protected void incrementCounter(UnlockLifeCycle lifeCycle, String event, Object... params) {
        MediaStats mediaStats = mediaStatsRepository.getOrNew();
        mediaStats.mediaWasShown();
        mediaStatsRepository.save(mediaStats);
    }

    @Override
    protected String getName() {
        return "IncrementMediaShownCounter";
    }
}
