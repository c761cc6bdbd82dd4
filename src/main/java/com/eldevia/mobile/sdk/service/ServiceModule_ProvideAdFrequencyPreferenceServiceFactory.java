/*
 * Adapts ServiceModule.provideAdFrequencyPreferenceService to Dagger's Factory interface. It keeps
 * providers for the logger, the preference repository and the frequency listener, and on every
 * get() it resolves all three before calling the module. Resolving the listener provider can run
 * the push-notification branch in provideAdFrequencyUpdatedListener.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AdFrequencyPreferenceEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyPreferenceService;
import com.eldevia.mobile.sdk.service.adfrequency.AdFrequencyUpdatedListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideAdFrequencyPreferenceServiceFactory implements Factory<AdFrequencyPreferenceService> {
    /**
     * Constant true, so the constructor's null checks are skipped and null providers are stored as
     * given.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<Logger> loggerProvider;
    private final Provider<EntityRepository<AdFrequencyPreferenceEntity>> adFrequencyPreferenceRepositoryProvider;
    private final Provider<AdFrequencyUpdatedListener> adFrequencyUpdatedListenerProvider;

    /**
     * Parameter order mirrors the module method: logger, then repository, then listener. get()
     * forwards the values by position.
     */
    public ServiceModule_ProvideAdFrequencyPreferenceServiceFactory(ServiceModule module,
            Provider<Logger> loggerProvider,
            Provider<EntityRepository<AdFrequencyPreferenceEntity>> adFrequencyPreferenceRepositoryProvider,
            Provider<AdFrequencyUpdatedListener> adFrequencyUpdatedListenerProvider) {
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
            if (adFrequencyPreferenceRepositoryProvider == null) {
                throw new AssertionError();
            }
        }
        this.adFrequencyPreferenceRepositoryProvider = adFrequencyPreferenceRepositoryProvider;
        if (!$assertionsDisabled) {
            if (adFrequencyUpdatedListenerProvider == null) {
                throw new AssertionError();
            }
        }
        this.adFrequencyUpdatedListenerProvider = adFrequencyUpdatedListenerProvider;
    }

    @Override
    public AdFrequencyPreferenceService get() {
        // Each call fetches all three dependencies again and asks the module for a new
        // AdFrequencyPreferenceService, so instance sharing depends on component scoping.
        AdFrequencyPreferenceService provided = this.module.provideAdFrequencyPreferenceService(this.loggerProvider.get(), this.adFrequencyPreferenceRepositoryProvider.get(), this.adFrequencyUpdatedListenerProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component; it simply forwards to the constructor.
     */
    public static Factory<AdFrequencyPreferenceService> create(ServiceModule module,
            Provider<Logger> loggerProvider,
            Provider<EntityRepository<AdFrequencyPreferenceEntity>> adFrequencyPreferenceRepositoryProvider,
            Provider<AdFrequencyUpdatedListener> adFrequencyUpdatedListenerProvider) {
        return new ServiceModule_ProvideAdFrequencyPreferenceServiceFactory(module, loggerProvider, adFrequencyPreferenceRepositoryProvider, adFrequencyUpdatedListenerProvider);
    }
}
