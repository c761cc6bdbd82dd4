/*
 * When executed, logs the profile's attributes through the analytics attributes manager and then
 * runs the follow-up command synchronously. It returns the same profile it was given.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;
import com.eldevia.mobile.sdk.service.command.Command;

class SendFirebaseAnalyticsDataCommand extends AbstractCommand {

	private AnalyticsAttributesManager analyticsAttributesManager;
	private final AdTargetProfile profile;
	/**
	 * Executed after every attribute logging; its Boolean result is ignored.
	 */
	private Command<Boolean> followUpCommand;

	@Override
	protected Object doExecute() {
		return sendFirebaseAnalytics();
	}

	SendFirebaseAnalyticsDataCommand(
			final AdTargetProfile profile,
			AnalyticsAttributesManager analyticsAttributesManager,
			Command<Boolean> followUpCommand) {
		this.analyticsAttributesManager = analyticsAttributesManager;
		this.profile = profile;
		this.followUpCommand = followUpCommand;
	}

	protected AdTargetProfile sendFirebaseAnalytics() {
		// Attributes are logged first, so an exception here prevents the follow-up from running.
		analyticsAttributesManager.logAttributes(profile);

		// Runs on the same thread and blocks until the follow-up command finishes.
		followUpCommand.execute();

		// Returns the input profile unchanged.
		return profile;
	}
}
