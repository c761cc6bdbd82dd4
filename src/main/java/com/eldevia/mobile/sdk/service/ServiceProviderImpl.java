/*
 * Hands out the four public services from dagger Lazy holders. Each service is created only when
 * its getter is first called, and that same instance is returned on every later call.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;

import dagger.Lazy;

class ServiceProviderImpl implements ServiceProvider {
    /**
     * Wrapping each service in Lazy defers building it and its dependencies until the matching
     * getter is used.
     */
    private final Lazy<AdService> adService;
    private final Lazy<HealthService> healthService;
    private final Lazy<CacheService> cacheService;
    private final Lazy<ABTestingService> abTestingService;

    ServiceProviderImpl(Lazy<AdService> adService,
                        Lazy<HealthService> healthService,
                        Lazy<CacheService> cacheService,
                        Lazy<ABTestingService> abTestingService) {
        this.adService = adService;
        this.healthService = healthService;
        this.cacheService = cacheService;
        this.abTestingService = abTestingService;
    }

    @Override
    public ABTestingService getABTestingService() {
        // The first get creates the service; later calls return the cached instance.
        return abTestingService.get();
    }

    @Override
    public AdService getAdService() {
        return adService.get();
    }

    @Override
    public HealthService getHealthService() {
        return healthService.get();
    }

    @Override
    public CacheService getCacheService() {
        return cacheService.get();
    }
}
