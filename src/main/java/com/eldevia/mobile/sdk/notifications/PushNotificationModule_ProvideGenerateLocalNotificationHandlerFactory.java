/*
 * Supplies the notification_v1 PushNotificationHandler to Dagger. On every get() call it takes a
 * logger and a NotificationGenerator from its providers and calls
 * provideGenerateLocalNotificationHandler, which builds a new handler.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideGenerateLocalNotificationHandlerFactory
    implements Factory<PushNotificationHandler> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<NotificationGenerator> generatorProvider;

  public PushNotificationModule_ProvideGenerateLocalNotificationHandlerFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<NotificationGenerator> generatorProvider) {
    // These null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert generatorProvider != null;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // A null handler from the module is turned into a NullPointerException carrying this message.
    // The handler is never returned as null.
    return Preconditions.checkNotNull(
        module.provideGenerateLocalNotificationHandler(
            loggerProvider.get(), generatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationHandler> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<NotificationGenerator> generatorProvider) {
    return new PushNotificationModule_ProvideGenerateLocalNotificationHandlerFactory(
        module, loggerProvider, generatorProvider);
  }
}
