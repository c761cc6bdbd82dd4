/*
 * Feeds ServiceModule.provideABTestingService with the current SdkAbTestingService and Logger from
 * their providers each time get() runs. The object returned is the logging wrapper built by the
 * module, and a null result is rejected with a NullPointerException.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.api.service.ABTestingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideABTestingServiceFactory implements Factory<ABTestingService> {
    /**
     * Constant true, so the null guards in the constructor never execute.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<SdkAbTestingService> sdkAbTestingServiceProvider;
    private final Provider<Logger> loggerProvider;

    public ServiceModule_ProvideABTestingServiceFactory(ServiceModule module,
            Provider<SdkAbTestingService> sdkAbTestingServiceProvider, Provider<Logger> loggerProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (sdkAbTestingServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.sdkAbTestingServiceProvider = sdkAbTestingServiceProvider;
        if (!$assertionsDisabled) {
            if (loggerProvider == null) {
                throw new AssertionError();
            }
        }
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ABTestingService get() {
        // The SdkAbTestingService provider is consulted first, so its own construction from remote
        // config and SDK configuration happens before the logger is fetched.
        ABTestingService provided = this.module.provideABTestingService(this.sdkAbTestingServiceProvider.get(), this.loggerProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards both providers to the constructor unchanged.
     */
    public static Factory<ABTestingService> create(ServiceModule module,
            Provider<SdkAbTestingService> sdkAbTestingServiceProvider, Provider<Logger> loggerProvider) {
        return new ServiceModule_ProvideABTestingServiceFactory(module, sdkAbTestingServiceProvider, loggerProvider);
    }
}
