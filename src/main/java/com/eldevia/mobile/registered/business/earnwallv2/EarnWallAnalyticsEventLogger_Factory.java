/*
 * Builds EarnWallAnalyticsEventLogger instances for Dagger's Factory interface, and takes the
 * Analytics dependency from a Provider at each get() call rather than at construction.
 */
package com.eldevia.mobile.registered.business.earnwallv2;

import com.eldevia.mobile.common.business.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnWallAnalyticsEventLogger_Factory implements Factory<EarnWallAnalyticsEventLogger> {
  private final Provider<Analytics> analyticsProvider;

  public EarnWallAnalyticsEventLogger_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EarnWallAnalyticsEventLogger get() {
    // Each call constructs a new logger; whether they share one Analytics depends on how
    // analyticsProvider is scoped.
    return new EarnWallAnalyticsEventLogger(analyticsProvider.get());
  }

  public static Factory<EarnWallAnalyticsEventLogger> create(
      Provider<Analytics> analyticsProvider) {
    return new EarnWallAnalyticsEventLogger_Factory(analyticsProvider);
  }
}
