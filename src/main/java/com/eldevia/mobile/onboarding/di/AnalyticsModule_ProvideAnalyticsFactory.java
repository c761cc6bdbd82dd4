/*
 * Produces Analytics by passing a KinesisService from its provider to
 * AnalyticsModule.provideAnalytics and rejecting a null result. The module instance is fixed at
 * construction, so every get calls the same module object.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.business.KinesisService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<KinesisService> kinesisServiceProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(
      AnalyticsModule module, Provider<KinesisService> kinesisServiceProvider) {
    this.module = module;
    this.kinesisServiceProvider = kinesisServiceProvider;
  }

  @Override
  public Analytics get() {
    // A null return from provideAnalytics becomes a NullPointerException carrying this message
    // rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAnalytics(kinesisServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the module and provider are stored without being
   * checked.
   */
  public static Factory<Analytics> create(
      AnalyticsModule module, Provider<KinesisService> kinesisServiceProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, kinesisServiceProvider);
  }
}
