/*
 * Produces the AdFrequencyUpdatedListener by handing the logger, plan repository and SDK
 * configuration to ServiceModule, which returns either the real listener or the no-op one
 * depending on the push notification flag. All three providers are resolved before that choice is
 * made, so the plan repository is fetched even when the no-op listener is returned.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyUpdatedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideAdFrequencyUpdatedListenerFactory implements Factory<AdFrequencyUpdatedListener> {
    /**
     * Constant true, which turns every null guard in the constructor into dead code.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<Logger> loggerProvider;
    private final Provider<EntityRepository<Plan>> planRepositoryProvider;
    private final Provider<SdkConfiguration> sdkConfigurationProvider;

    /**
     * Providers are only stored here; the configuration flag is not read until get().
     */
    public ServiceModule_ProvideAdFrequencyUpdatedListenerFactory(ServiceModule module,
            Provider<Logger> loggerProvider,
            Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<SdkConfiguration> sdkConfigurationProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (loggerProvider == null) {
                throw new AssertionError();
            }
        }
        this.loggerProvider = loggerProvider;
        if (!$assertionsDisabled) {
            if (planRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.planRepositoryProvider = planRepositoryProvider;
        if (!$assertionsDisabled) {
            if (sdkConfigurationProvider == null) {
                throw new AssertionError();
            }
        }
        this.sdkConfigurationProvider = sdkConfigurationProvider;
    }

    @Override
    public AdFrequencyUpdatedListener get() {
        // Each call reads SdkConfiguration from its provider again and repeats the choice, so a
        // stable listener depends on the component caching the result.
        AdFrequencyUpdatedListener provided = this.module.provideAdFrequencyUpdatedListener(this.loggerProvider.get(), this.planRepositoryProvider.get(), this.sdkConfigurationProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards to the constructor in the same order.
     */
    public static Factory<AdFrequencyUpdatedListener> create(ServiceModule module,
            Provider<Logger> loggerProvider, Provider<EntityRepository<Plan>> planRepositoryProvider,
            Provider<SdkConfiguration> sdkConfigurationProvider) {
        return new ServiceModule_ProvideAdFrequencyUpdatedListenerFactory(module, loggerProvider, planRepositoryProvider, sdkConfigurationProvider);
    }
}
