/*
 * Exposes PushNotificationHandlerModule.providePushNotificationType as a Dagger Factory for
 * PushNotificationType, the same type the handler factory in this package resolves before it calls
 * providesPushNotificationHandler.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationHandlerModule_ProvidePushNotificationTypeFactory
    implements Factory<PushNotificationType> {
  private final PushNotificationHandlerModule module;

  public PushNotificationHandlerModule_ProvidePushNotificationTypeFactory(
      PushNotificationHandlerModule module) {
    this.module = module;
  }

  @Override
  public PushNotificationType get() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions
        .checkNotNull(module.providePushNotificationType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationType> create(PushNotificationHandlerModule module) {
    return new PushNotificationHandlerModule_ProvidePushNotificationTypeFactory(module);
  }
}
