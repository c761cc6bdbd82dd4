/*
 * Declares a Dagger module that supplies ConfigurationCommandFactory as a singleton, building it
 * by hand from injected dependencies. Both repositories are chosen here by @Named qualifier, so
 * the configuration and plan repositories come from their named bindings.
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

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class ConfigurationCommandModule {

    @Provides
    @Singleton
    public ConfigurationCommandFactory provideConfigurationCommandFactory(MobileApiClient apiClient,
                                                                          @Named("configurationRepository") EntityRepository<Configuration> configurationRepository,
                                                                          @Named("planRepository") EntityRepository<Plan> planRepository,
                                                                          Logger logger, Gson gson, AndroidUtils androidUtils, Recorder recorder, PushNotificationSubscriptions pushSubscriptions) {
        // Arguments follow the constructor's parameter order exactly. Because of @Singleton on
        // this method, the component keeps the first result and hands it out again, rather than
        // calling this method each time.
        return new ConfigurationCommandFactory(apiClient, configurationRepository, planRepository,
                logger, gson, androidUtils, recorder, pushSubscriptions);
    }

}
