/*
 * Connects the AdService binding to ServiceModule.provideAdService. Eight providers, one per
 * module parameter, are stored at construction and resolved in parameter order every time get()
 * runs. Resolving the AdFrequencyPreferenceService provider draws on the listener binding in turn,
 * so building the ad service also settles the push-notification choice. The module logs and
 * returns a new AdServiceImpl on each call, so sharing one ad service depends on component
 * scoping, and a null return becomes a NullPointerException.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEventService;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideAdServiceFactory implements Factory<AdService> {
    /**
     * Constant true, so none of the constructor's null guards run.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<CommandFactory> commandFactoryProvider;
    /**
     * The three repository providers differ only in entity type. Which named repository each one
     * supplies is decided by the component when it calls the constructor or create, not checked
     * here.
     */
    private final Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider;
    private final Provider<EntityRepository<Plan>> planRepositoryProvider;
    private final Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<DeviceInformationEventService> deviceInformationEventServiceProvider;
    private final Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider;
    private final Provider<CacheCleaner> cacheCleanerProvider;

    /**
     * Parameter order mirrors provideAdService. The differing entity types on the auth token, plan
     * and activation repository providers let the compiler reject a swapped pair.
     */
    public ServiceModule_ProvideAdServiceFactory(ServiceModule module,
            Provider<CommandFactory> commandFactoryProvider,
            Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
            Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider,
            Provider<Logger> loggerProvider,
            Provider<DeviceInformationEventService> deviceInformationEventServiceProvider,
            Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider,
            Provider<CacheCleaner> cacheCleanerProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (commandFactoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.commandFactoryProvider = commandFactoryProvider;
        if (!$assertionsDisabled) {
            if (authTokenRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.authTokenRepositoryProvider = authTokenRepositoryProvider;
        if (!$assertionsDisabled) {
            if (planRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.planRepositoryProvider = planRepositoryProvider;
        if (!$assertionsDisabled) {
            if (activationRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.activationRepositoryProvider = activationRepositoryProvider;
        if (!$assertionsDisabled) {
            if (loggerProvider == null) {
                throw new AssertionError();
            }
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled) {
            if (deviceInformationEventServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.deviceInformationEventServiceProvider = deviceInformationEventServiceProvider;
        if (!$assertionsDisabled) {
            if (adFrequencyPreferenceServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.adFrequencyPreferenceServiceProvider = adFrequencyPreferenceServiceProvider;
        if (!$assertionsDisabled) {
            if (cacheCleanerProvider == null) {
                throw new AssertionError();
            }
        }
        this.cacheCleanerProvider = cacheCleanerProvider;
    }

    @Override
    public AdService get() {
        // Resolved left to right: command factory, three repositories, logger, device information
        // service, frequency preference service and cache cleaner. If any provider throws, the
        // chain stops and no AdService is created.
        AdService provided = this.module.provideAdService(this.commandFactoryProvider.get(), this.authTokenRepositoryProvider.get(), this.planRepositoryProvider.get(), this.activationRepositoryProvider.get(), this.loggerProvider.get(), this.deviceInformationEventServiceProvider.get(), this.adFrequencyPreferenceServiceProvider.get(), this.cacheCleanerProvider.get());
        if (provided != null) {
            return provided;
        }
        // Raised when the module returns null, so callers never receive a null AdService.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component; the argument order matches the constructor and the
     * module method.
     */
    public static Factory<AdService> create(ServiceModule module,
            Provider<CommandFactory> commandFactoryProvider,
            Provider<EntityRepository<AuthTokenEntity>> authTokenRepositoryProvider,
            Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<EntityRepository<ActivationEntity>> activationRepositoryProvider,
            Provider<Logger> loggerProvider,
            Provider<DeviceInformationEventService> deviceInformationEventServiceProvider,
            Provider<AdFrequencyPreferenceService> adFrequencyPreferenceServiceProvider,
            Provider<CacheCleaner> cacheCleanerProvider) {
        return new ServiceModule_ProvideAdServiceFactory(module, commandFactoryProvider, authTokenRepositoryProvider, planRepositoryProvider, activationRepositoryProvider, loggerProvider, deviceInformationEventServiceProvider, adFrequencyPreferenceServiceProvider, cacheCleanerProvider);
    }
}
