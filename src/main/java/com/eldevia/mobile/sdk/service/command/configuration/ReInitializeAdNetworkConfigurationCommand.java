/*
 * Reads the stored plan and, when it carries an ad network configuration, sets up each ad network
 * in turn: InMobi, Smaato, Flurry, then AppLovin. Only InMobi and Flurry get real SDK calls;
 * Smaato and AppLovin just log whether they are configured. Each step checks its own flag, so one
 * missing key logs a warning for that network without skipping the others. The Flurry background
 * session started here is ended by CleanupAdNetworkConfigurationCommand under the same plan
 * checks.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.background.FlurryBackgroundAgent;
import com.inmobi.sdk.InMobiSdk;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.mobile.plan.AdNetworkConfiguration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Configures the ad networks that need plan specific configuration at startup.
 * Starting Flurry also starts its background session.
 */

@Singleton
public class ReInitializeAdNetworkConfigurationCommand extends AbstractCommand<Void> {


    private Context context;

    private Logger logger;

    private EntityRepository<Plan> planRepository;

    @Inject
    public ReInitializeAdNetworkConfigurationCommand(final Context context,
                                                     final Logger logger,
                                                     @Named("planRepository") final EntityRepository<Plan> planRepository) {
        this.context = context;
        this.logger = logger;
        this.planRepository = planRepository;
    }

    @Override
    protected Void doExecute() {

        // Read on every execution, so each run works from the plan stored at that moment.
        Plan plan = planRepository.get();

        if (plan == null) {

            logger.w("ReInitializeAdNetworkConfigurationCommand", "No plan available. Will not yet configure the " +
                    "Plans AdNetworkConfiguration");

        } else if (!plan.isAdNetworkConfigured()) {

            logger.w("ReInitializeAdNetworkConfigurationCommand", "The Plan is available but no AdNetworkConfiguration " +
                    "is found. Not configuring the Plans AdNetworkConfiguration.");

        } else {

            logger.i("ReInitializeAdNetworkConfigurationCommand", "The Plans AdNetworkConfiguration is found. " +
                    "Now configuring various Ad Networks that need Plan specific ad configuration at startup.");

            // Nothing in this method catches exceptions, so a throw from one network's SDK call
            // skips every step after it; for example, a failure in InMobiSdk.init means Flurry is
            // never started.
            configureInmobi(plan);

            configureSmaato(plan);

            configureFlurry(plan);

            configureAppLovin(plan);


        }

        return null;
    }

    private void configureInmobi(final Plan plan) {

        // Not null-checked; doExecute calls this only after isAdNetworkConfigured() returned true,
        // and the other configure methods rely on the same guard.
        final AdNetworkConfiguration adNetworkConfiguration = plan.getAdNetworkConfiguration();

        boolean isInmobiConfigured = adNetworkConfiguration.isInmobiConfigured();

        if (isInmobiConfigured) {
            logger.i("ReInitializeAdNetworkConfigurationCommand", "Inmobi is configured. Initializing now.");

            // The account ID is passed to the SDK as read; this method does no check of its own
            // beyond the isInmobiConfigured() flag.
            final String inmobiAccountId = adNetworkConfiguration.getInmobiAccountId();

            InMobiSdk.init(context, inmobiAccountId);

        } else {

            logger.w("ReInitializeAdNetworkConfigurationCommand", "An Inmobi Account ID was not provided. The SDK will not " +
                    "configure Inmobi. Attempts to display Inmobi Ads will result in failure. If you do want to " +
                    "use Inmobi then make sure to provide an #inmobiAccountId when configuring the Eldevia SDK.");
        }
    }

    private void configureSmaato(final Plan plan) {

        // Only a log line either way; no Smaato SDK call is made here.
        boolean isSmaatoConfigured = plan.getAdNetworkConfiguration().isSmaatoConfigured();

        if (isSmaatoConfigured) {

            logger.i("ReInitializeAdNetworkConfigurationCommand", "Smaato is configured.");

        } else {

            logger.w("ReInitializeAdNetworkConfigurationCommand", "An Smaato Publisher ID was not provided. The SDK will not " +
                    "configure Smaato. Attempts to display Smaato Ads will result in failure. If you do want to " +
                    "use Smaato then make sure to provide an #smaatoPublisherId when configuring the Eldevia SDK.");
        }
    }

    private void configureFlurry(final Plan plan) {

        final AdNetworkConfiguration adNetworkConfiguration = plan.getAdNetworkConfiguration();

        boolean isFlurryConfigured = adNetworkConfiguration.isFlurryConfigured();

        if (isFlurryConfigured) {

            logger.i("ReInitializeAdNetworkConfigurationCommand", "Flurry is configured.");

            // The builder turns on verbose logging and capture of uncaught exceptions, then build
            // initializes the agent with the plan's Flurry API key.
            new FlurryAgent.Builder()
                    .withLogEnabled(true)
                    .withCaptureUncaughtExceptions(true)
                    .withLogLevel(Log.VERBOSE)
                    .build(context, adNetworkConfiguration.getFlurryApiKey());

            // Started only after the agent is built. CleanupAdNetworkConfigurationCommand ends
            // this session through FlurryCleaner when the plan still has Flurry configured.
            FlurryBackgroundAgent.onStartBackgroundSession(context);

        } else {

            logger.w("ReInitializeAdNetworkConfigurationCommand", "A Flurry Application Key was not provided. The SDK will not " +
                    "configure Flurry. Attempts to display Flurry Ads will result in failure. If you do want to " +
                    "use Flurry then make sure to provide an #flurryApiKey when configuring the Eldevia SDK.");
        }
    }

    private void configureAppLovin(Plan plan) {

        // Like the Smaato step, this only logs; no AppLovin SDK call is made here.
        boolean isAppLovinConfigured = plan.getAdNetworkConfiguration().isAppLovinConfigured();

        if (isAppLovinConfigured) {
            logger.i("ReInitializeAdNetworkConfigurationCommand", "AppLovin is configured.");
        } else {
            logger.w("ReInitializeAdNetworkConfigurationCommand", "AppLovin SDK Key was not provided. The SDK will not " +
                    "configure AppLovin. Attempts to display AppLovin Ads will result in failure. If you do want to " +
                    "use AppLovin then make sure to provide an #applovinSdkKey when configuring the Eldevia SDK.");

        }
    }
}
