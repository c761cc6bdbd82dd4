/*
 * Declares the Dagger bindings that build the SDK's public services (ad, health, cache and A/B
 * testing) and the ServiceProvider that hands them out. The repositories, caches, adapters and
 * command factories these methods consume come from the command, adapter and data modules it
 * includes. Every provider method is marked @Singleton, so a component that scopes it builds the
 * instance once and reuses it for later injections. The service provider receives its four
 * services as dagger.Lazy handles, so it can be created before any of them exists. The ad
 * frequency listener is the only binding here that picks between two implementations, based on the
 * push notification flag in SdkConfiguration.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.logging.aspect.PerformanceLog;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingServiceImpl;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;
import com.eldevia.mobile.sdk.data.DataModule;
import com.eldevia.mobile.sdk.data.cache.MediaCache;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.DeImpressionBeaconEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.events.file.FileLogRepository;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;
import com.eldevia.mobile.sdk.service.adapter.AdapterModule;
import com.eldevia.mobile.sdk.service.adapter.CacheEntryAdapter;
import com.eldevia.mobile.sdk.service.adapter.PerformanceMetricAdapter;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyUpdatedListener;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyUpdatedListenerImpl;
import com.eldevia.mobile.sdk.service.adfrequency.NoOpAdFrequencyUpdatedListener;
import com.eldevia.mobile.sdk.service.command.CommandFactory;
import com.eldevia.mobile.sdk.service.command.CommandModule;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module(includes = {
        CommandModule.class,
        AdapterModule.class,
        DataModule.class
})
public class ServiceModule {

    // Log tag passed to every logger call in this module.
    private static final String TAG = "ServiceModule";

    // Each Lazy yields the same instance on every get(), so building a service is put off until
    // ServiceProviderImpl first asks for it. Creating the provider therefore does not pull in the
    // large dependency set of, for example, AdService.
    @Provides
    @Singleton
    public ServiceProvider getServiceProvider(Lazy<AdService> adService, Lazy<HealthService> healthService,
                                              Lazy<CacheService> cacheService, Lazy<ABTestingService> abTestingService) {
        return new ServiceProviderImpl(adService, healthService, cacheService, abTestingService);
    }

    // Builds the ad service from the command factory, three named repositories (auth token, plan
    // and activation), device information events, frequency preferences and the cache cleaner.
    // Each @Named value must match the qualifier used where that repository is bound, or Dagger
    // cannot resolve it. The AdFrequencyPreferenceService argument comes from the method below,
    // which in turn depends on the listener chosen from SdkConfiguration.
    @Provides
    @Singleton
    public AdService provideAdService(
            CommandFactory commandFactory,
            @Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            @Named("activationRepository") EntityRepository<ActivationEntity> activationRepository,
            Logger logger,
            DeviceInformationEventService deviceInformationEventService,
            AdFrequencyPreferenceService adFrequencyPreferenceService,
            CacheCleaner cacheCleaner) {

        logger.i(TAG, "creating new user profile service");
        return new AdServiceImpl(commandFactory, authTokenRepository, planRepository, activationRepository,
                                 logger, deviceInformationEventService, adFrequencyPreferenceService, cacheCleaner);
    }

    // The listener it receives is whichever implementation provideAdFrequencyUpdatedListener
    // selected, so with push notifications disabled it is the no-op one.
    @Provides
    @Singleton
    public AdFrequencyPreferenceService provideAdFrequencyPreferenceService(
            Logger logger, @Named("adFrequencyPreferenceRepository") EntityRepository<AdFrequencyPreferenceEntity> adFrequencyPreferenceRepository,
            AdFrequencyUpdatedListener adFrequencyUpdatedListener) {

        return new AdFrequencyPreferenceService(logger, adFrequencyPreferenceRepository, adFrequencyUpdatedListener);
    }

    // The choice is made when the binding is first built, from isPushNotificationsEnabled().
    // Because the binding is a singleton, a later change to the flag does not swap the
    // implementation. Only the enabled branch gets the plan repository; the no-op listener
    // receives just the logger.
    @Provides
    @Singleton
    public AdFrequencyUpdatedListener provideAdFrequencyUpdatedListener(
            Logger logger, @Named("planRepository") EntityRepository<Plan> planRepository, SdkConfiguration sdkConfiguration) {

        if (sdkConfiguration.isPushNotificationsEnabled()) {
            logger.i(TAG, "Push notifications ENABLED. Using real ad frequency updated listener.");
            return new AdFrequencyUpdatedListenerImpl(logger, planRepository);
        } else {
            logger.i(TAG, "Push notifications DISABLED. Using NO OP ad frequency updated listener.");
            return new NoOpAdFrequencyUpdatedListener(logger);
        }
    }

    // Callers asking for ABTestingService get the LoggingAbTestingService wrapper around the
    // SdkAbTestingService bound below, never the underlying implementation directly.
    @Provides
    @Singleton
    public ABTestingService provideABTestingService(SdkAbTestingService sdkAbTestingService, Logger logger) {
        logger.i(TAG, "creating new ab testing service");
        return new LoggingAbTestingService(logger, sdkAbTestingService);
    }

    // Binds the implementation that provideABTestingService wraps. Its constructor takes the
    // configuration before the logger, the reverse of this method's parameter order.
    @Provides
    @Singleton
    public SdkAbTestingService providesSdkAbTestingService(RemoteConfigManager remoteConfigManager, Logger logger, SdkConfiguration sdkConfiguration) {
        return new SdkAbTestingServiceImpl(remoteConfigManager, sdkConfiguration, logger);
    }

    // PerformanceLog arrives as Lazy, so it is resolved only if HealthServiceImpl calls get() on
    // it. The constructor call places performanceMetricAdapter before deImpressionRepository, the
    // reverse of this method's parameter list.
    @Provides
    @Singleton
    public HealthService provideHealthService(
            @Named("configurationRepository") EntityRepository<Configuration> configurationRepository,
            @Named("planRepository") EntityRepository<Plan> planRepository,
            @Named("adStatusRepository") EntityRepository<AdStatusEntity> adStatusRepository,
            FileLogRepository fileLogRepository,
            @Named("performanceLog") Lazy<PerformanceLog> performanceLog,
            @Named("deImpressionRepository") EntityRepository<DeImpressionBeaconEntity> deImpressionRepository,
            PerformanceMetricAdapter performanceMetricAdapter)
    {
        return new HealthServiceImpl(
                configurationRepository,
                planRepository,
                adStatusRepository,
                fileLogRepository,
                performanceLog,
                performanceMetricAdapter,
                deImpressionRepository
                );
    }

    // The primaryCache and secondaryCache qualifiers decide which MediaCache fills which
    // constructor slot. Swapping the names swaps the roles of the two caches.
    @Provides
    @Singleton
    public CacheService cacheService(@Named("primaryCache") MediaCache primaryCache,
                                     @Named("secondaryCache") MediaCache secondaryCache,
                                     CommandFactory commandFactory,
                                     CacheEntryAdapter cacheEntryAdapter) {
        return new CacheServiceImpl(primaryCache, secondaryCache, commandFactory, cacheEntryAdapter);
    }

    // Binds SdkService from the command factory and Android utilities. Unlike the four services
    // above, it is not passed into ServiceProvider.
    @Provides
    @Singleton
    public SdkService sdkService(CommandFactory factory, AndroidUtils androidUtils) {
        return new SdkService(factory, androidUtils);
    }
}
