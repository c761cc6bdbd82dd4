/*
 * Click action that sends a CLICKED beacon for every media type except DIRECT. It builds an
 * ImpressionConfiguration from the lifecycle's instruction and lets ImpressionRecorderFactory pick
 * the URL-based, parameter-based or no-op recorder, then fires it once. doExecute only casts the
 * source and forwards to recordClick.
 */
package com.eldevia.mobile.sdk.state.unlock.shown;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.MediaType;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mediaserver.BeaconType;
import com.eldevia.mobile.sdk.state.AbstractLifeCycle;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

/**
 * Record a click impression for media that is not of the direct type.
 *
 */
class RecordClickImpressionAction extends AbstractLifeCycleAction {
	private final ImpressionRecorderFactory recorderFactory;

	@Override
	protected void doExecute(AbstractLifeCycle source, String event, Object[] params) {
		recordClick((UnlockLifeCycle) source, event, params);
	}

	RecordClickImpressionAction(Lazy<TriggerStateMachine<UnlockLifeCycle>> stateMachine,
								SdkEventLog eventLog, Logger logger, ImpressionRecorderFactory recorderFactory) {
		super(stateMachine, eventLog, logger);
		this.recorderFactory = recorderFactory;
	}

	protected void recordClick(UnlockLifeCycle lifeCycle, String event, Object... params) {
		// DIRECT media is skipped entirely, so no recorder is created and nothing is sent for it.
		if (shouldRecordClick(lifeCycle)) {
			ImpressionConfiguration impressionConfiguration = new ImpressionConfiguration(lifeCycle.getInstruction(),
					BeaconType.CLICKED);

			// The request provider matters only in the fallback case where the instruction has no
			// click impression URL.
			ImpressionRecorder recorder = recorderFactory.create(lifeCycle.getMediaRequestProvider(), impressionConfiguration);
			recorder.recordImpression();
		}
	}

	private boolean shouldRecordClick(UnlockLifeCycle lifeCycle) {
		return lifeCycle.getRenderer().getType() != MediaType.DIRECT;
	}

	@Override
	protected String getName() {
		return "RecordClickImpression";
	}
}
