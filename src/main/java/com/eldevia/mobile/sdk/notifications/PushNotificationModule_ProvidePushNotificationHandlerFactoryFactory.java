/*
 * Supplies the PushNotificationHandlerFactory to Dagger. On every get() call it takes a logger and
 * the assembled handler map from its providers and passes both to
 * providePushNotificationHandlerFactory. The registry therefore sees the map exactly as the
 * handlers provider delivers it at that call.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidePushNotificationHandlerFactoryFactory
    implements Factory<PushNotificationHandlerFactory> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Map<String, PushNotificationHandler>> handlersProvider;

  public PushNotificationModule_ProvidePushNotificationHandlerFactoryFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<Map<String, PushNotificationHandler>> handlersProvider) {
    // These null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert handlersProvider != null;
    this.handlersProvider = handlersProvider;
  }

  @Override
  public PushNotificationHandlerFactory get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePushNotificationHandlerFactory(loggerProvider.get(), handlersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationHandlerFactory> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<Map<String, PushNotificationHandler>> handlersProvider) {
    return new PushNotificationModule_ProvidePushNotificationHandlerFactoryFactory(
        module, loggerProvider, handlersProvider);
  }
}
