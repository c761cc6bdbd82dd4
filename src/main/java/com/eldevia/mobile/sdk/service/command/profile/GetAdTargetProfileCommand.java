/*
 * When executed, reads the stored ad target entity and converts it into an AdTargetProfile through
 * the adapter.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

/**
 * Extends the raw AbstractCommand, so doExecute is typed as Object even though it yields an
 * AdTargetProfile.
 */
class GetAdTargetProfileCommand extends AbstractCommand {

	private final EntityRepository<AdTargetEntity> repository;
	private final AdTargetEntityAdapter adapter;

	@Override
	protected Object doExecute() {
		return loadProfile();
	}

	GetAdTargetProfileCommand(final EntityRepository<AdTargetEntity> repository, final AdTargetEntityAdapter adapter) {
		this.repository = repository;
		this.adapter = adapter;
	}

	protected AdTargetProfile loadProfile() {
		// Passes the repository result to the adapter without a null check, so the empty-store
		// case is left to toUser.
		return adapter.toUser(repository.get());
	}
}
