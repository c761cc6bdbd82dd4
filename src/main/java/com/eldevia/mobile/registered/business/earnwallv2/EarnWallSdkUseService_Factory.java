/*
 * Supplies EarnWallSdkUseService instances by holding five Providers and resolving all of them
 * only when get() is called. The static create method and the public constructor are equivalent
 * entry points, and neither queries a provider, so resolution waits until an instance is actually
 * requested.
 */
package com.eldevia.mobile.registered.business.earnwallv2;

import android.content.Context;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.SdkAdTargetProfileService;
import com.eldevia.mobile.common.data.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnWallSdkUseService_Factory implements Factory<EarnWallSdkUseService> {
  /**
   * All five provider fields are stored unresolved, and get() reads them in the same order as the
   * EarnWallSdkUseService constructor's parameters.
   */
  private final Provider<SdkAdTargetProfileService> sdkAdTargetProfileServiceProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EarnWallAnalyticsEventLogger> earnWallAnalyticsEventLoggerProvider;

  private final Provider<Storage> storageProvider;

  public EarnWallSdkUseService_Factory(
      Provider<SdkAdTargetProfileService> sdkAdTargetProfileServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<Context> contextProvider,
      Provider<EarnWallAnalyticsEventLogger> earnWallAnalyticsEventLoggerProvider,
      Provider<Storage> storageProvider) {
    this.sdkAdTargetProfileServiceProvider = sdkAdTargetProfileServiceProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
    this.contextProvider = contextProvider;
    this.earnWallAnalyticsEventLoggerProvider = earnWallAnalyticsEventLoggerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public EarnWallSdkUseService get() {
    // Providers are queried left to right, so one that throws stops construction before the later
    // ones run. The arguments must stay in the constructor's parameter order.
    return new EarnWallSdkUseService(
        sdkAdTargetProfileServiceProvider.get(),
        analyticsStorageProvider.get(),
        contextProvider.get(),
        earnWallAnalyticsEventLoggerProvider.get(),
        storageProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<EarnWallSdkUseService> create(
      Provider<SdkAdTargetProfileService> sdkAdTargetProfileServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider,
      Provider<Context> contextProvider,
      Provider<EarnWallAnalyticsEventLogger> earnWallAnalyticsEventLoggerProvider,
      Provider<Storage> storageProvider) {
    return new EarnWallSdkUseService_Factory(
        sdkAdTargetProfileServiceProvider,
        analyticsStorageProvider,
        contextProvider,
        earnWallAnalyticsEventLoggerProvider,
        storageProvider);
  }
}
