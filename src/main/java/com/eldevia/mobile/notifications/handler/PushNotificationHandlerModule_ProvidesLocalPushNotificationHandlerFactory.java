/*
 * Wraps PushNotificationHandlerModule.providesLocalPushNotificationHandler in a Factory, the kind
 * of Provider the handler factory in this package passes to the module without resolving it.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationHandlerModule_ProvidesLocalPushNotificationHandlerFactory
    implements Factory<LocalPushNotificationHandler> {
  private final PushNotificationHandlerModule module;

  public PushNotificationHandlerModule_ProvidesLocalPushNotificationHandlerFactory(
      PushNotificationHandlerModule module) {
    this.module = module;
  }

  @Override
  public LocalPushNotificationHandler get() {
    // Every get() calls the module again and fails with NullPointerException on a null result;
    // nothing is kept between calls.
    return Preconditions
        .checkNotNull(module.providesLocalPushNotificationHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalPushNotificationHandler> create(PushNotificationHandlerModule module) {
    return new PushNotificationHandlerModule_ProvidesLocalPushNotificationHandlerFactory(module);
  }
}
