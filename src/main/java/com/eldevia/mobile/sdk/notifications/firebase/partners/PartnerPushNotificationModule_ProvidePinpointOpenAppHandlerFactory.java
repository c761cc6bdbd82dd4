/*
 * Dagger factory for the open-app handler. It holds the module and providers for Logger and
 * NotificationGenerator. On each get() it asks both providers for values, passes them to
 * providePinpointOpenAppHandler and rejects a null result. The static create builds a factory from
 * the same three arguments.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerPushNotificationModule_ProvidePinpointOpenAppHandlerFactory implements Factory<PartnerPushNotificationHandler> {
  private static final boolean $assertionsOff;

  static {
    // With this flag set to true, each assert below short-circuits, so the constructor stores its
    // arguments exactly as given.
    $assertionsOff = true;
  }
  private final PartnerPushNotificationModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<NotificationGenerator> generatorProvider;

  public PartnerPushNotificationModule_ProvidePinpointOpenAppHandlerFactory(PartnerPushNotificationModule module, Provider<Logger> loggerProvider, Provider<NotificationGenerator> generatorProvider) {
    assert $assertionsOff || module != null;
    this.module = module;
    assert $assertionsOff || loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert $assertionsOff || generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public PartnerPushNotificationHandler get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(
        module.providePinpointOpenAppHandler(loggerProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerPushNotificationHandler> create(PartnerPushNotificationModule module, Provider<Logger> loggerProvider, Provider<NotificationGenerator> generatorProvider) {
    return new PartnerPushNotificationModule_ProvidePinpointOpenAppHandlerFactory(module, loggerProvider, generatorProvider);
  }
}
