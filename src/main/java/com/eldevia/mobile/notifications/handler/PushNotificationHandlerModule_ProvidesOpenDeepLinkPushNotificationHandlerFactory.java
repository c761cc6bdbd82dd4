/*
 * Wraps PushNotificationHandlerModule.providesOpenDeepLinkPushNotificationHandler as a Factory of
 * DeepLinkPushNotificationHandler, matching the deep link Provider that the handler factory
 * forwards to the module without calling it.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationHandlerModule_ProvidesOpenDeepLinkPushNotificationHandlerFactory
    implements Factory<DeepLinkPushNotificationHandler> {
  private final PushNotificationHandlerModule module;

  public PushNotificationHandlerModule_ProvidesOpenDeepLinkPushNotificationHandlerFactory(
      PushNotificationHandlerModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkPushNotificationHandler get() {
    // Each get() asks the module for the handler again, and a null result throws
    // NullPointerException with this message.
    return Preconditions
        .checkNotNull(module.providesOpenDeepLinkPushNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkPushNotificationHandler> create(PushNotificationHandlerModule module) {
    return new PushNotificationHandlerModule_ProvidesOpenDeepLinkPushNotificationHandlerFactory(module);
  }
}
