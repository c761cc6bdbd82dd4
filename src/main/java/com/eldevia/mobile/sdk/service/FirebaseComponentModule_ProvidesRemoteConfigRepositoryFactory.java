/*
 * Dagger factory for the RemoteConfigRepository binding. Its get method hands the logger and the
 * SDK configuration from its providers to providesRemoteConfigRepository and returns the
 * Firebase-backed or stub repository that method picks.
 */
package com.eldevia.mobile.sdk.service;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;
import com.eldevia.mobile.sdk.notifications.firebase.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseComponentModule_ProvidesRemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
  private static final boolean assertionsDisabled;
  private final FirebaseComponentModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkConfiguration> configurationProvider;

  static {
    // As in the sibling factories, this constant keeps the constructor's null checks from ever
    // running, so arguments are stored unchecked.
    assertionsDisabled = true;
  }

  public FirebaseComponentModule_ProvidesRemoteConfigRepositoryFactory(FirebaseComponentModule module, Provider<Logger> loggerProvider, Provider<SdkConfiguration> configurationProvider) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsDisabled && loggerProvider == null) {
      throw new AssertionError();
    }
    this.loggerProvider = loggerProvider;
    if (!assertionsDisabled && configurationProvider == null) {
      throw new AssertionError();
    }
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // The logger comes before the configuration, matching the module method. With remote config
    // enabled, each call reaches FirebaseRemoteConfig.getInstance and applies the defaults and
    // activation again.
    return Preconditions.checkNotNull(this.module.providesRemoteConfigRepository(this.loggerProvider.get(), this.configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoteConfigRepository> create(FirebaseComponentModule module, Provider<Logger> loggerProvider, Provider<SdkConfiguration> configurationProvider) {
    return new FirebaseComponentModule_ProvidesRemoteConfigRepositoryFactory(module, loggerProvider, configurationProvider);
  }
}
