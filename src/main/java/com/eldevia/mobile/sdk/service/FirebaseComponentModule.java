/*
 * Dagger module that builds the remote config and analytics objects as singletons.
 * SdkConfiguration.isRemoteConfigEnabled decides between Firebase-backed implementations and inert
 * ones. The repository provider feeds the remote config manager provider through the graph. The
 * analytics provider draws on the activation and plan repositories and the background status
 * retriever. The application passed to the constructor is kept as the context that Firebase
 * Analytics is built from.
 */
package com.eldevia.mobile.sdk.service;

import android.app.Application;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.notifications.firebase.FirebaseRemoteConfigRepository;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRepository;
import com.eldevia.mobile.sdk.notifications.firebase.StubRemoteConfigRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.remoteconfig.FirebaseAnalyticsAttributesManager;
import com.eldevia.mobile.sdk.remoteconfig.NoOpAnalyticsAttributesManager;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManagerImpl;
import com.eldevia.sdk.R;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
@Singleton
public class FirebaseComponentModule {

    private final Context context;

    /**
     * The Application itself is stored, so the analytics manager built here holds the application
     * context rather than an activity.
     */
    public FirebaseComponentModule(Application application) {
        this.context = application;
    }
    @Provides
    @Singleton
    public AnalyticsAttributesManager providesFirebaseAnalytics(SdkConfiguration sdkConfiguration,
                                                                Logger logger,
                                                                @Named("activationRepository") EntityRepository<ActivationEntity> activationRepository,
                                                                BackgroundStatusRetriever backgroundStatusRetriever,
                                                                @Named("planRepository") EntityRepository<Plan> planRepository) {
        final AnalyticsAttributesManager firebaseAnalytics;
        // The same flag that providesRemoteConfigRepository checks decides here, so with remote
        // config disabled both analytics and the repository are the no-op and stub variants.
        if (sdkConfiguration.isRemoteConfigEnabled()) {
            firebaseAnalytics = new FirebaseAnalyticsAttributesManager(logger, context, activationRepository, backgroundStatusRetriever, planRepository);
        } else {
            firebaseAnalytics = new NoOpAnalyticsAttributesManager(logger);
        }

        return firebaseAnalytics;
    }

    @Provides
    @Singleton
    public RemoteConfigManager providesRemoteConfigManager(SdkEventLog eventLog, Logger logger, RemoteConfigRepository firebaseRemoteConfigRepository) {
        // The repository argument comes from providesRemoteConfigRepository through the graph, so
        // it is whichever Firebase or stub variant that method chose.
        return new RemoteConfigManagerImpl(firebaseRemoteConfigRepository, eventLog, logger);
    }

    @Provides
    @Singleton
    public RemoteConfigRepository providesRemoteConfigRepository(Logger logger, SdkConfiguration configuration) {
        RemoteConfigRepository repository;

        if (configuration.isRemoteConfigEnabled()) {
            logger.i("FirebaseComponentModule", "Firebase remote config is enabled. Attempting to initialize now.");

            logger.i("FirebaseComponentModule", "Firebase remote config is not initialzied. Initializing now.");
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            logger.i("FirebaseComponentModule", "Found Remote Config object [" + remoteConfig + "]. Activating now.");

            // Defaults from the XML resource are set and fetched values are activated before the
            // config is wrapped, so the repository starts from an initialised config.
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            remoteConfig.activateFetched();

            repository = new FirebaseRemoteConfigRepository(remoteConfig, logger);
        } else {
            logger.w("FirebaseComponentModule", "Firebase remote config is NOT enabled. Not initializing.");
            repository = new StubRemoteConfigRepository(logger);
        }


        return repository;
    }


    @Provides
    @Singleton
    public BackgroundStatusRetriever provideBackgroundStatusRetriever(Context context) {
        return new BackgroundStatusRetriever(context);
    }

}
