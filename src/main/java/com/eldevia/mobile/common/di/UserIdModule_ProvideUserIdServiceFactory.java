/*
 * Supplies IUserIdService by combining an SdkHealthService and an AnalyticsStorage, each resolved
 * from its provider, in UserIdModule.provideUserIdService. It depends on services rather than on
 * Context directly. The types it takes match those produced by the SdkHealthService and
 * AnalyticsStorage factories in this package. Each get() resolves both providers again, with
 * nothing cached.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.data.AnalyticsStorage;
import com.eldevia.mobile.common.data.IUserIdService;
import com.eldevia.mobile.common.data.SdkHealthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserIdModule_ProvideUserIdServiceFactory implements Factory<IUserIdService> {
  private final UserIdModule module;

  /**
   * Resolved first on each get(), so an exception here means AnalyticsStorage is never requested.
   */
  private final Provider<SdkHealthService> sdkHealthServiceProvider;

  private final Provider<AnalyticsStorage> analyticsStorageProvider;

  public UserIdModule_ProvideUserIdServiceFactory(
      UserIdModule module,
      Provider<SdkHealthService> sdkHealthServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    this.module = module;
    this.sdkHealthServiceProvider = sdkHealthServiceProvider;
    this.analyticsStorageProvider = analyticsStorageProvider;
  }

  @Override
  public IUserIdService get() {
    // Both dependencies are resolved left to right before the module method runs. A null result
    // throws NullPointerException with the message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideUserIdService(
            sdkHealthServiceProvider.get(), analyticsStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IUserIdService> create(
      UserIdModule module,
      Provider<SdkHealthService> sdkHealthServiceProvider,
      Provider<AnalyticsStorage> analyticsStorageProvider) {
    return new UserIdModule_ProvideUserIdServiceFactory(
        module, sdkHealthServiceProvider, analyticsStorageProvider);
  }
}
