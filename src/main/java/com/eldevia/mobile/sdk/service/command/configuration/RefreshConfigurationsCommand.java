/*
 * Fetches the configuration and the plan from the mobile API with the auth token given at
 * construction, saves each through its repository and returns both as a Configurations pair.
 * doExecute refreshes the advertising ID first, then fetches the configuration, then the plan.
 * Java evaluates constructor arguments left to right, so the configuration is saved and observers
 * are notified before fetchPlan checks the configuration repository. The plan is fetched only when
 * that repository returns a configuration, and it is handed to push subscriptions before it is
 * saved; otherwise the plan slot in the result is null.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.service.command.AbstractCommand;

import java.util.List;

/**
 * The constructor is package-private, so instances can only be created from inside this package.
 */
public class RefreshConfigurationsCommand extends AbstractCommand<Configurations> {
    private static final String TAG = "RefreshConfigurationsCommand";

    private final String authToken;
    private final MobileApiClient apiClient;
    private final EntityRepository<Configuration> configurationRepository;
    private final EntityRepository<Plan> planRepository;
    private final Logger logger;
    private final AndroidUtils androidUtils;
	private final Gson gson;
	/**
	 * Each observer is called in list order after every configuration save.
	 */
	private final List<ConfigurationObserver> configurationObservers;
    private PushNotificationSubscriptions pushSubscriptions;

    RefreshConfigurationsCommand(MobileApiClient apiClient,
            EntityRepository<Configuration> configurationRepository,
            EntityRepository<Plan> planRepository,
            String authToken,
            Logger logger,
            AndroidUtils androidUtils,
			Gson gson,
			List<ConfigurationObserver> configurationObservers,
			PushNotificationSubscriptions pushSubscriptions
	) {
        this.authToken = authToken;
        this.apiClient = apiClient;
        this.configurationRepository = configurationRepository;
        this.planRepository = planRepository;
        this.logger = logger;
        this.androidUtils = androidUtils;
		this.gson = gson;
		this.configurationObservers = configurationObservers;
        this.pushSubscriptions = pushSubscriptions;
    }

    @Override
    protected Configurations doExecute() {
        // Any exception from the refresh propagates out of doExecute, so neither fetch runs.
        refreshAdvertisingId();
        return new Configurations(fetchConfiguration(), fetchPlan());
    }

    private void refreshAdvertisingId() {
        logger.i(TAG, "Refreshing Android Advertising ID");
        androidUtils.refreshAndroidAdvertisingId();
    }

    private Configuration fetchConfiguration() {
        logger.i(TAG, "Refreshing Configuration");

		// The token is the one fixed at construction, so a command built with a stale token keeps
		// using it.
		Configuration configuration = apiClient.getConfiguration(authToken);
        
        // Serializes the fetched configuration to JSON only so it can be written to the debug log;
        // the object itself is not changed.
        final String payload = !(gson instanceof Gson) ? gson.toJson(configuration) : GsonInstrumentation.toJson((Gson) gson, configuration);
        logger.d(TAG, "Configuration contents is : " + payload);
        
		// The caller gets the value returned by save, while observers below receive the object as
		// fetched.
		Configuration savedConfiguration = configurationRepository.save(configuration);

		// Runs after the save; an exception from an observer stops the command before the plan is
		// fetched.
		notifyConfigurationObservers(configuration);

		return savedConfiguration;
    }

	private void notifyConfigurationObservers(Configuration configuration) {
		for(ConfigurationObserver observer : configurationObservers) {
			observer.configurationRefreshed(configuration);
		}
	}

	private Plan fetchPlan() {
        logger.i(TAG, "Refreshing Plan");

        if (hasStoredConfiguration()) {
			Plan plan = apiClient.getPlan(authToken);
            
            final String payload = !(gson instanceof Gson) ? gson.toJson(plan) : GsonInstrumentation.toJson((Gson) gson, plan);
            logger.d(TAG, "Plan contents is : " + payload);

            // Subscription comes before the save, so if subscribe throws, the plan is not stored.
            pushSubscriptions.subscribe(plan);

            return planRepository.save(plan);
        } else {
            // No configuration is stored, so the plan request is skipped and the result carries a
            // null plan.
            return null;
        }
    }

    private boolean hasStoredConfiguration() {
        return configurationRepository.get() != null;
    }
}
