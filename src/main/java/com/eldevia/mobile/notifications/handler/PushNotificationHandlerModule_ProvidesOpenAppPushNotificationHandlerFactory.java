/*
 * Wraps PushNotificationHandlerModule.providesOpenAppPushNotificationHandler as a Factory of
 * AppPushNotificationHandler, matching the app handler Provider that the handler factory forwards
 * unresolved.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationHandlerModule_ProvidesOpenAppPushNotificationHandlerFactory
    implements Factory<AppPushNotificationHandler> {
  private final PushNotificationHandlerModule module;

  public PushNotificationHandlerModule_ProvidesOpenAppPushNotificationHandlerFactory(
      PushNotificationHandlerModule module) {
    this.module = module;
  }

  @Override
  public AppPushNotificationHandler get() {
    // The module method runs on each get(), and a null return is turned into a
    // NullPointerException here.
    return Preconditions
        .checkNotNull(module.providesOpenAppPushNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppPushNotificationHandler> create(PushNotificationHandlerModule module) {
    return new PushNotificationHandlerModule_ProvidesOpenAppPushNotificationHandlerFactory(module);
  }
}
