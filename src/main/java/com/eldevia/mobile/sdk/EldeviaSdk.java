/*
 * Declares the SDK's public surface: lifecycle control through start and stop, the cache, ad, A/B
 * testing and health services, and the configuration the SDK runs with.
 */
package com.eldevia.mobile.sdk;

import com.eldevia.mobile.sdk.api.service.ABTestingService;
import com.eldevia.mobile.sdk.api.service.AdService;
import com.eldevia.mobile.sdk.api.service.CacheService;
import com.eldevia.mobile.sdk.api.service.HealthService;

public interface EldeviaSdk {

  void start();

  void stop();

  CacheService getCacheService();

  AdService getAdService();

  ABTestingService getABTestingService();

  HealthService getHealthService();

  SdkConfiguration getConfiguration();

  boolean isSoleInstance();
}
