/*
 * Assembles the composite actions that the unlock state machine runs for a click and for a
 * showing. All the actions it creates share one event log, logger, stats repository, lazily
 * resolved state machine and impression recorder factory. Each call builds fresh action instances.
 * CompositeActionImpl runs them in list order, so the position of each add sets the order of side
 * effects.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaStats;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.RaiseLifecycleEvent;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.impl.CompositeActionImpl;

/**
 * Encapsulates the configuration of actions to associate with {@link UnlockLifeCycle}
 * actions.
 *
 */
public class ShownStateActionFactory {
	private final SdkEventLog eventLog;
	private final Logger logger;
	private final EntityRepository<MediaStats> mediaStatsRepository;
	/**
	 * Held as Lazy so the actions can reference the state machine without it having to exist when
	 * this factory is built.
	 */
	private final Lazy<TriggerStateMachine<UnlockLifeCycle>> lifeCycleStateMachine;
	private final ImpressionRecorderFactory impressionRecorderFactory;

	@Inject
	public ShownStateActionFactory(SdkEventLog eventLog, Logger logger,
								   @Named("mediaStatsRepository") EntityRepository<MediaStats> mediaStatsRepository,
								   Lazy<TriggerStateMachine<UnlockLifeCycle>> lifeCycleStateMachine,
								   ImpressionRecorderFactory impressionRecorderFactory) {
		this.eventLog = eventLog;
		this.logger = logger;
		this.mediaStatsRepository = mediaStatsRepository;
		this.lifeCycleStateMachine = lifeCycleStateMachine;
		this.impressionRecorderFactory = impressionRecorderFactory;
	}

	/**
	 * Actions to execute on the ON_CLICKED event.
	 *
	 * @return the action that should be executed when a user clicks.
	 */
	public Action<UnlockLifeCycle> clickedAction() {
		List<Action<UnlockLifeCycle>> actionList = new ArrayList<>();
		// The MEDIA_CLICKED lifecycle event is raised before the click beacon is sent.
		actionList.add(new RaiseLifecycleEvent(lifeCycleStateMachine, eventLog, logger, SdkEvent.EventType.MEDIA_CLICKED));

		actionList.add(new RecordClickImpressionAction(lifeCycleStateMachine, eventLog, logger, impressionRecorderFactory));

		return new CompositeActionImpl<>(actionList);
	}

	public Action<UnlockLifeCycle> shownAction() {
		List<Action<UnlockLifeCycle>> actionList = new ArrayList<>();

		// The shown counter is saved first, then MEDIA_DISPLAYED is raised, then the viewability
		// beacon is sent. If one step throws, the later ones do not run.
		actionList.add(new IncrementMediaShownCounterAction(lifeCycleStateMachine, eventLog, logger, mediaStatsRepository));
		actionList.add(new RaiseLifecycleEvent(lifeCycleStateMachine, eventLog, logger, SdkEvent.EventType.MEDIA_DISPLAYED));
		actionList.add(new RecordViewabilityImpression(lifeCycleStateMachine, eventLog, logger, impressionRecorderFactory));

		return new CompositeActionImpl<>(actionList);
	}

}
