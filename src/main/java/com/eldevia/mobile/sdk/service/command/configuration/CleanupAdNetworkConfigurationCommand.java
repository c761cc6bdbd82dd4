/*
 * Ends the Flurry background session for the stored plan, under the same three conditions that
 * ReInitializeAdNetworkConfigurationCommand checks before starting it: a plan exists, it has an ad
 * network configuration, and Flurry is configured in it. doExecute reads the plan and stops with a
 * warning when either of the first two conditions fails. Otherwise it hands the plan to
 * cleanupFlurry, which calls the injected FlurryCleaner only when Flurry is configured. Every path
 * returns null, so callers learn the outcome only from the log.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.mobile.plan.AdNetworkConfiguration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Ends the Flurry background session when the current plan has Flurry configured.
 */

@Singleton
public class CleanupAdNetworkConfigurationCommand extends AbstractCommand<Void> {


    private Context context;

    private Logger logger;

    private EntityRepository<Plan> planRepository;

    /**
     * Final, unlike the other fields; the Flurry call sits behind this object, so this command
     * touches no Flurry class directly.
     */
    private final FlurryCleaner flurryCleaner;

    @Inject
    public CleanupAdNetworkConfigurationCommand(final Context context,
                                                final Logger logger,
                                                @Named("planRepository") final EntityRepository<Plan> planRepository,
                                                final FlurryCleaner flurryCleaner) {
        this.context = context;
        this.logger = logger;
        this.planRepository = planRepository;
        this.flurryCleaner = flurryCleaner;
    }

    @Override
    protected Void doExecute() {

        // The plan is read again on each execution, so each run uses whatever plan is stored at
        // that moment.
        Plan plan = planRepository.get();

        if (plan == null) {

            logger.w("CleanupAdNetworkConfigurationCommand", "No plan available. Will not clean up flurry");

        } else if (!plan.isAdNetworkConfigured()) {

            logger.w("CleanupAdNetworkConfigurationCommand", "The Plan is available but no AdNetworkConfiguration is found. Not cleaning up flurry.");

        } else {

            logger.i("CleanupAdNetworkConfigurationCommand", "The Plans AdNetworkConfiguration is found.");

            cleanupFlurry(plan);


        }

        // Void command: null is the only value it can return.
        return null;
    }

    private void cleanupFlurry(final Plan plan) {

        // Not null-checked here, because doExecute calls this only after isAdNetworkConfigured()
        // returned true.
        final AdNetworkConfiguration adNetworkConfiguration = plan.getAdNetworkConfiguration();

        boolean isFlurryConfigured = adNetworkConfiguration.isFlurryConfigured();

        if (isFlurryConfigured) {

            logger.i("CleanupAdNetworkConfigurationCommand", "The Flurry API key is configured. Now cleaning up flurry.");

            // Passes the Context given at construction; the cleaner itself holds no context.
            flurryCleaner.stopBackgroundSession(context);

        } else {

            logger.w("CleanupAdNetworkConfigurationCommand", "A Flurry Application Key was not provided. The SDK will not " +
                    "clean up Flurry. ");
        }

    }
}
