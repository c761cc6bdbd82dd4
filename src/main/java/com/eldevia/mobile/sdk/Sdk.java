/*
 * Keeps no state of its own beyond three final references set in the constructor, so whatever
 * start or stop change lives in SdkService, and each service comes from ServiceProvider at the
 * moment it is requested.
 */
package com.eldevia.mobile.sdk;

import com.eldevia.mobile.sdk.api.ServiceProvider;
import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;
import com.eldevia.mobile.sdk.service.SdkService;

/**
 * Holds the configuration itself, forwards service lookups to serviceProvider, and forwards
 * lifecycle and isSoleInstance to sdkService. The package-private constructor means instances come
 * from inside com.eldevia.mobile.sdk.
 */
public class Sdk implements EldeviaSdk {
    private final SdkConfiguration configuration;
    private final SdkService sdkService;
    private final ServiceProvider serviceProvider;

    /**
     * No null checks are made here; SdkBuilder.build obtains the instance from SdkComponent.sdk()
     * only after checking that the configuration and application are present.
     */
    Sdk(
            final SdkConfiguration configuration,
            final ServiceProvider serviceProvider,
            final SdkService sdkService) {
        this.configuration = configuration;
        this.serviceProvider = serviceProvider;
        this.sdkService = sdkService;
    }

    @Override
    public SdkConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public HealthService getHealthService() {
        // Each getter asks serviceProvider again on every call and caches nothing, so the returned
        // service is whatever the provider hands out at that moment.
        return serviceProvider.getHealthService();
    }

    @Override
    public ABTestingService getABTestingService() {
        return serviceProvider.getABTestingService();
    }

    @Override
    public CacheService getCacheService() {
        return serviceProvider.getCacheService();
    }

    @Override
    public void start() {
        // start and stop only forward the call and keep no running flag here, so how repeated
        // calls behave is decided by SdkService.
        sdkService.startServices();
    }

    @Override
    public void stop() {
        sdkService.stopServices();
    }

    @Override
    public AdService getAdService() {
        return serviceProvider.getAdService();
    }

    @Override
    public boolean isSoleInstance() {
        return sdkService.isSoleInstance();
    }
}
