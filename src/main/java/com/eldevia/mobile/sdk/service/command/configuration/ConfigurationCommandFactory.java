/*
 * Holds the collaborators needed to refresh configuration and turns a credentials token into a new
 * RefreshConfigurationsCommand on each call. The fields are set once at construction and passed
 * unchanged into every command, so all commands built here share the same API client,
 * repositories, logger, Gson, Android utilities and push subscriptions. The recorder is the only
 * configuration observer handed over.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.kinesis.Recorder;
import com.eldevia.mobile.sdk.notifications.PushNotificationSubscriptions;
import com.eldevia.mobile.sdk.service.command.Command;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class ConfigurationCommandFactory {

    private final MobileApiClient apiClient;

    private final EntityRepository<Configuration> configurationRepository;

    private final EntityRepository<Plan> planRepository;

    private AndroidUtils androidUtils;
    private Recorder recorder;

    private Logger logger;

    private Gson gson;

    private PushNotificationSubscriptions pushSubscriptions;

     @Inject
    public ConfigurationCommandFactory(MobileApiClient apiClient,
                                       @Named("configurationRepository") EntityRepository<Configuration> configurationRepository,
                                       EntityRepository<Plan> planRepository,
                                       Logger logger, Gson gson, AndroidUtils androidUtils,
                                       Recorder recorder,
                                       PushNotificationSubscriptions pushSubscriptions) {
        this.apiClient = apiClient;
        this.configurationRepository = configurationRepository;
        this.planRepository = planRepository;
        this.logger = logger;
        this.gson = gson;
        this.androidUtils = androidUtils;
        this.recorder = recorder;
        this.pushSubscriptions = pushSubscriptions;
    }

    /**
     * Builds a new command on every call, carrying the given token; nothing here checks the token
     * for null or emptiness. Collections.singletonList gives an immutable one-element list, so the
     * command cannot add observers to it or remove the recorder from it.
     */
    public Command<Configurations> createRefreshConfiguration(final String credentialsToken) {
        return new RefreshConfigurationsCommand(apiClient, configurationRepository, planRepository,
                credentialsToken, logger, androidUtils, gson, Collections.<ConfigurationObserver>singletonList(recorder),
                pushSubscriptions);
    }
}
