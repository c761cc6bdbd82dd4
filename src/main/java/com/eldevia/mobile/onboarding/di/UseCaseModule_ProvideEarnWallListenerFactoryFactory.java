/*
 * Produces an EarnWallListenerFactory by taking an Analytics, an AnalyticsStorage and a
 * PeanutLabsService from their providers. These are passed to the module's
 * provideEarnWallListenerFactory. The constructor and create only keep references. Each get()
 * reads all three providers and calls the module again, so this class itself reuses no instance.
 */
package com.eldevia.mobile.onboarding.di;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.registered.business.earnwall.PeanutLabsService;
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallListenerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideEarnWallListenerFactoryFactory implements Factory<EarnWallListenerFactory> {
  private final UseCaseModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  private final Provider<PeanutLabsService> peanutLabsServiceProvider;

  /**
   * Stores the module and the three providers unchanged, with no null check and no provider
   * access.
   */
  public UseCaseModule_ProvideEarnWallListenerFactoryFactory(
      UseCaseModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<PeanutLabsService> peanutLabsServiceProvider) {  
    this.module = module;  
    this.analyticsProvider = analyticsProvider;  
    this.analyticsStorageProvider = analyticsStorageProvider;  
    this.peanutLabsServiceProvider = peanutLabsServiceProvider;
  }

  @Override
  public EarnWallListenerFactory get() {  
    // Providers are read in the order analytics, analytics storage, then PeanutLabs service. A
    // null from the module is rejected by checkNotNull with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEarnWallListenerFactory(analyticsProvider.get(), analyticsStorageProvider.get(), peanutLabsServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper whose parameters match the constructor in type and order.
   */
  public static Factory<EarnWallListenerFactory> create(
      UseCaseModule module,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<PeanutLabsService> peanutLabsServiceProvider) {  
    return new UseCaseModule_ProvideEarnWallListenerFactoryFactory(
        module, analyticsProvider, analyticsStorageProvider, peanutLabsServiceProvider);
  }
}
