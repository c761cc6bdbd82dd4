/*
 * Supplies the PushNotificationTokenSource to Dagger. Each get() call takes a logger and the SDK
 * configuration from its providers and calls provideTokenSource. The push flag read at that moment
 * decides whether a Firebase or a no-op token source is returned.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.SdkConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideTokenSourceFactory
    implements Factory<PushNotificationTokenSource> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkConfiguration> configurationProvider;

  public PushNotificationModule_ProvideTokenSourceFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> configurationProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PushNotificationTokenSource get() {
    // The no-op source is itself non-null even though its getToken() returns null, so this check
    // passes in both branches.
    return Preconditions.checkNotNull(
        module.provideTokenSource(loggerProvider.get(), configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationTokenSource> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<SdkConfiguration> configurationProvider) {
    return new PushNotificationModule_ProvideTokenSourceFactory(
        module, loggerProvider, configurationProvider);
  }
}
