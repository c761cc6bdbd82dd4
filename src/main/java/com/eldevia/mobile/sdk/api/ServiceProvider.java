/*
 * Declares accessors for the SDK's ad, cache, health and A/B testing services; implementations
 * decide how each service is created or shared.
 */
package com.eldevia.mobile.sdk.api;

import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;

/**
 * Provides SDK Services
 */
public interface ServiceProvider {
    AdService getAdService();

    CacheService getCacheService();

    HealthService getHealthService();

    ABTestingService getABTestingService();
}
