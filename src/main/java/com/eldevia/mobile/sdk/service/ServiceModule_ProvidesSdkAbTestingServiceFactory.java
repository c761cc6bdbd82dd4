/*
 * Dagger Factory that builds an SdkAbTestingService. On every get() it pulls a
 * RemoteConfigManager, a Logger and an SdkConfiguration from their providers and passes them to
 * ServiceModule.providesSdkAbTestingService. Nothing is cached here, so each get() repeats the
 * provider lookups and the module call. A null result from the module is rejected by
 * Preconditions.checkNotNull with the quoted message.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.abtesting.SdkAbTestingService;
import com.eldevia.mobile.sdk.remoteconfig.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSdkAbTestingServiceFactory
    implements Factory<SdkAbTestingService> {
  /**
   * Set to true in the static initializer, so each null check in the constructor short-circuits
   * and never throws.
   */
  private static final boolean $assertionsDisabled;

  private final ServiceModule module;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkConfiguration> sdkConfigurationProvider;

  public ServiceModule_ProvidesSdkAbTestingServiceFactory(
      ServiceModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    // Because $assertionsDisabled is true, this condition is always false and a null module is
    // stored as given.
    if (!$assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsDisabled && remoteConfigManagerProvider == null) {
      throw new AssertionError();
    }
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    if (!$assertionsDisabled && loggerProvider == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProvider;
    if (!$assertionsDisabled && sdkConfigurationProvider == null) {
      throw new AssertionError();
    }
    this.sdkConfigurationProvider = sdkConfigurationProvider;
  }

  @Override
  public SdkAbTestingService get() {
    // The three provider lookups happen on every call, in the order remote config manager, logger,
    // configuration.
    return Preconditions.checkNotNull(
        module.providesSdkAbTestingService(
            remoteConfigManagerProvider.get(), loggerProvider.get(), sdkConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<SdkAbTestingService> create(
      ServiceModule module,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> sdkConfigurationProvider) {
    return new ServiceModule_ProvidesSdkAbTestingServiceFactory(
        module, remoteConfigManagerProvider, loggerProvider, sdkConfigurationProvider);
  }

  static {
    $assertionsDisabled = true;
  }
}
