/*
 * Fires the analytics listener once when a plan is stored, taking the plan's presence as the sign
 * of a registered user; otherwise it only logs.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrationSendFirebaseAnalyticsAttributesIfRegistered implements Migration {
    private final Logger logger;
    private final EntityRepository<Plan> planRepository;
    private final MigrationAnalyticsDataListener analyticsListener;

    public MigrationSendFirebaseAnalyticsAttributesIfRegistered(Logger logger,
                                                                EntityRepository<Plan> planRepository,
                                                                MigrationAnalyticsDataListener analyticsListener) {

        this.logger = logger;
        this.planRepository = planRepository;
        this.analyticsListener = analyticsListener;
    }
    @Override
    public void execute() {
        logger.i("MigrationSendFirebaseAnalyticsAttributesIfRegistered", "Checking if firebase attributes need to be sent to firebase");

        Plan plan = planRepository.get();
        // A null plan is the only case that skips the callback; no field of the plan is inspected.
        if (plan == null) {
            logger.i("MigrationSendFirebaseAnalyticsAttributesIfRegistered", "Plan is empty. User is not registered. No firebase analytics will be sent.");
        } else {
            logger.i("MigrationSendFirebaseAnalyticsAttributesIfRegistered", "User is registered. Sending Firebase analytics now.");

            // Runs synchronously, so an exception from the listener propagates out of execute and,
            // in the migration service, stops the migrations after this one.
            analyticsListener.onEvent();
        }
    }
}
