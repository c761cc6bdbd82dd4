/*
 * Converts the profile into an entity on the calling thread and schedules broker.updateProfile for
 * it on the executor. It returns the entity without waiting for the update. Any failure during the
 * update is handled on the executor thread inside the broker and never reaches this command's
 * caller.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

class SendAdTargetProfileCommand extends AbstractCommand {
    private final AdTargetEntityAdapter adapter;
    private final AdTargetProfile profile;
	private AdTargetBroker broker;
	private EldeviaExecutor executor;

    @Override
    protected Object doExecute() {
        return submitProfile();
    }

    SendAdTargetProfileCommand(
            final AdTargetEntityAdapter adapter,
            final AdTargetProfile profile,
            AdTargetBroker broker,
            EldeviaExecutor executor) {
        this.adapter = adapter;
        this.profile = profile;
        this.broker = broker;
        this.executor = executor;
    }

    protected AdTargetEntity submitProfile() {
    // Converted before submitting, so the task and the return value share the same entity object.
    final AdTargetEntity entity = adapter.toEntity(profile);
		// The anonymous Runnable captures the final entity and this command's broker reference.
		executor.submit(new Runnable() {
			@Override
			public void run() {
				broker.updateProfile(entity);
			}
		});
    // Returns at once; the update may not have started yet.
    return entity;
  }
}
