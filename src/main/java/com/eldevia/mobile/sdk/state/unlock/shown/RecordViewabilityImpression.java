/*
 * Shown-state action that sends a VIEWABILITY beacon for the lifecycle's instruction, with no
 * media-type filter, unlike the click action. It is typed on UnlockLifeCycle, so doExecute
 * receives the lifecycle without a cast.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.BeaconType;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

public class RecordViewabilityImpression extends AbstractLifeCycleAction<UnlockLifeCycle> {
	private final ImpressionRecorderFactory recorderFactory;

	RecordViewabilityImpression(Lazy<TriggerStateMachine<UnlockLifeCycle>> stateMachine,
								SdkEventLog eventLog, Logger logger, ImpressionRecorderFactory recorderFactory) {
		super(stateMachine, eventLog, logger);

		this.recorderFactory = recorderFactory;
	}

	@Override
	protected void doExecute(UnlockLifeCycle lifeCycle, String event, Object... params) {
		getLogger().i("RecordViewabilityImpressionLOG", "Recording Viewebility Impression");

		ImpressionConfiguration impressionConfiguration = new ImpressionConfiguration(lifeCycle.getInstruction(), BeaconType.VIEWABILITY);

		// The factory decides the strategy, and the chosen class name is logged to show the path
		// taken. For the no-op anonymous class, getSimpleName is an empty string.
		ImpressionRecorder recorder = recorderFactory.create(lifeCycle.getMediaRequestProvider(), impressionConfiguration);
		getLogger().i("RecordViewabilityImpressionLOG", "Using ImpressionRecorder : " + recorder.getClass().getSimpleName());

		recorder.recordImpression();
	}

	@Override
	protected String getName() {
		return "RecordViewabilityImpression";
	}
}
