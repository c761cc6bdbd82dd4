/*
 * Wraps PushNotificationHandlerModule.providesOpenUrlPushNotificationHandler as a Factory of
 * UrlPushNotificationHandler, matching the URL handler Provider that the handler factory forwards
 * unresolved.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationHandlerModule_ProvidesOpenUrlPushNotificationHandlerFactory
    implements Factory<UrlPushNotificationHandler> {
  private final PushNotificationHandlerModule module;

  public PushNotificationHandlerModule_ProvidesOpenUrlPushNotificationHandlerFactory(
      PushNotificationHandlerModule module) {
    this.module = module;
  }

  @Override
  public UrlPushNotificationHandler get() {
    // The module is called anew on each get(); a null return throws NullPointerException rather
    // than being handed out.
    return Preconditions
        .checkNotNull(module.providesOpenUrlPushNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlPushNotificationHandler> create(PushNotificationHandlerModule module) {
    return new PushNotificationHandlerModule_ProvidesOpenUrlPushNotificationHandlerFactory(module);
  }
}
