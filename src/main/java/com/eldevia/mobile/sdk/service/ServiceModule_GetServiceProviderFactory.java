/*
 * Supplies ServiceProvider by calling ServiceModule.getServiceProvider with each of the four
 * service providers wrapped by DoubleCheck.lazy. A Lazy handle resolves its provider at most once,
 * on its first get(), and returns the cached value afterwards, so the service provider can be
 * built without constructing any service. Each call to this factory's get() creates new Lazy
 * wrappers and a new ServiceProviderImpl, so reuse across the app depends on the component scoping
 * the binding.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_GetServiceProviderFactory implements Factory<ServiceProvider> {
    /**
     * Fixed at true, so the constructor's null guards are skipped.
     */
    private static final boolean $assertionsDisabled = true;
    private final ServiceModule module;
    private final Provider<AdService> adServiceProvider;
    private final Provider<HealthService> healthServiceProvider;
    private final Provider<CacheService> cacheServiceProvider;
    private final Provider<ABTestingService> abTestingServiceProvider;

    /**
     * Only stores the providers; no service is resolved until get() and then the Lazy handles are
     * used.
     */
    public ServiceModule_GetServiceProviderFactory(ServiceModule module,
            Provider<AdService> adServiceProvider, Provider<HealthService> healthServiceProvider,
            Provider<CacheService> cacheServiceProvider,
            Provider<ABTestingService> abTestingServiceProvider) {
        if (!$assertionsDisabled) {
            if (module == null) {
                throw new AssertionError();
            }
        }
        this.module = module;
        if (!$assertionsDisabled) {
            if (adServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.adServiceProvider = adServiceProvider;
        if (!$assertionsDisabled) {
            if (healthServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.healthServiceProvider = healthServiceProvider;
        if (!$assertionsDisabled) {
            if (cacheServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.cacheServiceProvider = cacheServiceProvider;
        if (!$assertionsDisabled) {
            if (abTestingServiceProvider == null) {
                throw new AssertionError();
            }
        }
        this.abTestingServiceProvider = abTestingServiceProvider;
    }

    @Override
    public ServiceProvider get() {
        // Memoizing works per wrapper. Two ServiceProviderImpl instances from two get() calls
        // would each resolve AdService separately, although a singleton-scoped AdService provider
        // still hands both of them the same object.
        ServiceProvider provided = this.module.getServiceProvider(DoubleCheck.lazy(this.adServiceProvider), DoubleCheck.lazy(this.healthServiceProvider), DoubleCheck.lazy(this.cacheServiceProvider), DoubleCheck.lazy(this.abTestingServiceProvider));
        if (provided != null) {
            return provided;
        }
        // A null return from the module is reported here as a NullPointerException that cites the
        // @Provides contract.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that forwards to the constructor; the argument order is the same.
     */
    public static Factory<ServiceProvider> create(ServiceModule module,
            Provider<AdService> adServiceProvider, Provider<HealthService> healthServiceProvider,
            Provider<CacheService> cacheServiceProvider,
            Provider<ABTestingService> abTestingServiceProvider) {
        return new ServiceModule_GetServiceProviderFactory(module, adServiceProvider, healthServiceProvider, cacheServiceProvider, abTestingServiceProvider);
    }
}
