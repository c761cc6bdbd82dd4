/*
 * Wires a PushNotificationBroadcastReceiver with a PushNotificationHandler and a
 * PushNotificationType, each read from its own provider. Both providers are stored once at
 * construction and read again on every injectMembers call, so each receiver gets whatever the
 * providers return at that moment.
 */
package com.eldevia.mobile.notifications;

import com.eldevia.mobile.notifications.handler.PushNotificationHandler;
import com.eldevia.mobile.notifications.handler.PushNotificationType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationBroadcastReceiver_MembersInjector
    implements MembersInjector<PushNotificationBroadcastReceiver> {
  private final Provider<PushNotificationHandler> handlerProvider;

  private final Provider<PushNotificationType> typeProvider;

  public PushNotificationBroadcastReceiver_MembersInjector(
      Provider<PushNotificationHandler> handlerProvider,
      Provider<PushNotificationType> typeProvider) {
    this.handlerProvider = handlerProvider;
    this.typeProvider = typeProvider;
  }

  public static MembersInjector<PushNotificationBroadcastReceiver> create(
      Provider<PushNotificationHandler> handlerProvider,
      Provider<PushNotificationType> typeProvider) {
    return new PushNotificationBroadcastReceiver_MembersInjector(handlerProvider, typeProvider);
  }

  @Override
  public void injectMembers(PushNotificationBroadcastReceiver instance) {
    // A null receiver throws NullPointerException before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The handler is assigned before the type, so if the handler provider fails, the type field is
    // left untouched.
    instance.handler = handlerProvider.get();
    instance.type = typeProvider.get();
  }
}
