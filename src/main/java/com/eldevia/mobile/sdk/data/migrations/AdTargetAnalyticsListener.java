/*
 * Handles a migration analytics event. Each call reads the current ad target entity from the
 * repository, converts it to an AdTargetProfile with the adapter, then builds and executes the
 * factory's send command for that profile. MigrationsModule wires it with the user repository into
 * migration 7.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.mobile.sdk.api.model.AdTargetProfile;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.migrations.commands.MigrationAnalyticsDataListener;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

class AdTargetAnalyticsListener implements MigrationAnalyticsDataListener {

    private final EntityRepository<AdTargetEntity> repository;
    private final AdTargetEntityAdapter adapter;
    private final CommandFactory factory;

    AdTargetAnalyticsListener(
            EntityRepository<AdTargetEntity> repository,
            AdTargetEntityAdapter adapter,
            CommandFactory factory
    ) {
        this.repository = repository;
        this.adapter = adapter;
        this.factory = factory;
    }

    @Override
    public void onEvent() {
        // The entity is read on each event rather than at construction, so later changes to the
        // stored entity are picked up.
        AdTargetEntity adTargetEntity = this.repository.get();
        AdTargetProfile adTargetProfile = adapter.toUser(adTargetEntity);
        factory
            .createSendFirebaseAnalyticsData(adTargetProfile)
            .execute();
    }
}
