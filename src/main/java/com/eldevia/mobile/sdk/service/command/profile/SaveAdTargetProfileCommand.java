/*
 * When executed, converts the held profile into an AdTargetEntity and stores it in the repository,
 * returning what save returns.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

/**
 * Raw AbstractCommand, so the saved entity is returned as Object.
 */
class SaveAdTargetProfileCommand extends AbstractCommand {

	private final EntityRepository<AdTargetEntity> repository;
	private final AdTargetEntityAdapter adapter;
	private final AdTargetProfile profile;

	@Override
	protected Object doExecute() {
		return saveProfile();
	}

	SaveAdTargetProfileCommand(
            final EntityRepository<AdTargetEntity> repository,
            final AdTargetEntityAdapter adapter,
            final AdTargetProfile profile
    ) {
		this.repository = repository;
		this.adapter = adapter;
		this.profile = profile;
	}

	protected AdTargetEntity saveProfile() {
		// The conversion happens at execute time, not at construction, so the profile object's
		// state at that moment is what gets stored.
		final AdTargetEntity entity = adapter.toEntity(profile);
		// Returns the repository's result, which callers should use instead of the pre-save
		// entity.
		return repository.save(entity);
	}
}
