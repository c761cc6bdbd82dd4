/*
 * Builds the four ad target profile commands, giving each one the same shared collaborators. Every
 * create method returns a new, unexecuted command. Save converts the profile and stores it
 * locally. Send converts it and hands it to the broker on the executor. SendFirebaseAnalyticsData
 * logs the profile's attributes and then runs a follow-up command. Get reads the stored entity and
 * converts it back to a profile.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.Command;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdTargetCommandFactory {

	private final EntityRepository<AdTargetEntity> repository;
	private final AdTargetEntityAdapter adapter;
	private final AdTargetBroker broker;
	/**
	 * Not final, but assigned only in the constructor.
	 */
	private EldeviaExecutor executor;
	private AnalyticsAttributesManager analyticsAttributesManager;

	@Inject
	public AdTargetCommandFactory(
			EntityRepository<AdTargetEntity> repository,
			AdTargetEntityAdapter adapter,
			AdTargetBroker broker,
			EldeviaExecutor executor,
			AnalyticsAttributesManager analyticsAttributesManager
	) {
		this.repository = repository;
		this.adapter = adapter;
		this.broker = broker;
		this.executor = executor;
		this.analyticsAttributesManager = analyticsAttributesManager;
	}

	public Command<AdTargetEntity> createSaveAdTargetProfile(AdTargetProfile profile) {
		// Writes only to the local repository; nothing is sent to the broker.
		return new SaveAdTargetProfileCommand(repository, adapter, profile);
	}

	public Command<AdTargetEntity> createSendAdTargetProfile(AdTargetProfile profile) {
		// The returned command performs the network update asynchronously on the executor.
		return new SendAdTargetProfileCommand(adapter, profile, broker, executor);
	}

	public Command<AdTargetProfile> createSendFirebaseAnalyticsData(AdTargetProfile profile, Command<Boolean> followUpCommand) {
		// The follow-up command is run synchronously, right after the attributes are logged.
		return new SendFirebaseAnalyticsDataCommand(profile, analyticsAttributesManager, followUpCommand);
	}

	public Command<AdTargetProfile> createGetAdTargetProfile() {
		return new GetAdTargetProfileCommand(repository, adapter);
	}
}
