/*
 * Builds the PushNotificationHandler by calling
 * PushNotificationHandlerModule.providesPushNotificationHandler with one resolved value and four
 * unresolved providers. Only the PushNotificationType is fetched inside get(); the deep link, app,
 * URL and local handler providers are passed on as they are. The module therefore decides which of
 * them to call and when, and a handler it never asks for is never built by this factory. All six
 * dependencies are fixed at construction, through the constructor or through the static create
 * that forwards to it.
 */
package com.eldevia.mobile.notifications.handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationHandlerModule_ProvidesPushNotificationHandlerFactory
    implements Factory<PushNotificationHandler> {
  private final PushNotificationHandlerModule module;

  /**
   * This provider is resolved on every get() call, so the type passed to the module is whatever
   * the provider returns at that moment.
   */
  private final Provider<PushNotificationType> pushNotificationTypeProvider;

  /**
   * This provider and the three below it are forwarded to the module by get() and are not called
   * here.
   */
  private final Provider<DeepLinkPushNotificationHandler> deepLinkPushNotificationHandlerProvider;

  private final Provider<AppPushNotificationHandler> appPushNotificationHandlerProvider;

  private final Provider<UrlPushNotificationHandler> urlPushNotificationHandlerProvider;

  private final Provider<LocalPushNotificationHandler> localPushNotificationHandlerProvider;

  public PushNotificationHandlerModule_ProvidesPushNotificationHandlerFactory(
      PushNotificationHandlerModule module,
      Provider<PushNotificationType> pushNotificationTypeProvider,
      Provider<DeepLinkPushNotificationHandler> deepLinkPushNotificationHandlerProvider,
      Provider<AppPushNotificationHandler> appPushNotificationHandlerProvider,
      Provider<UrlPushNotificationHandler> urlPushNotificationHandlerProvider,
      Provider<LocalPushNotificationHandler> localPushNotificationHandlerProvider) {
    this.module = module;
    this.pushNotificationTypeProvider = pushNotificationTypeProvider;
    this.deepLinkPushNotificationHandlerProvider = deepLinkPushNotificationHandlerProvider;
    this.appPushNotificationHandlerProvider = appPushNotificationHandlerProvider;
    this.urlPushNotificationHandlerProvider = urlPushNotificationHandlerProvider;
    this.localPushNotificationHandlerProvider = localPushNotificationHandlerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // A null handler from the module throws NullPointerException here, so a null handler is never
    // injected.
    return Preconditions.checkNotNull(
        module.providesPushNotificationHandler(
            pushNotificationTypeProvider.get(),
            deepLinkPushNotificationHandlerProvider,
            appPushNotificationHandlerProvider,
            urlPushNotificationHandlerProvider,
            localPushNotificationHandlerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushNotificationHandler> create(
      PushNotificationHandlerModule module,
      Provider<PushNotificationType> pushNotificationTypeProvider,
      Provider<DeepLinkPushNotificationHandler> deepLinkPushNotificationHandlerProvider,
      Provider<AppPushNotificationHandler> appPushNotificationHandlerProvider,
      Provider<UrlPushNotificationHandler> urlPushNotificationHandlerProvider,
      Provider<LocalPushNotificationHandler> localPushNotificationHandlerProvider) {
    return new PushNotificationHandlerModule_ProvidesPushNotificationHandlerFactory(
        module,
        pushNotificationTypeProvider,
        deepLinkPushNotificationHandlerProvider,
        appPushNotificationHandlerProvider,
        urlPushNotificationHandlerProvider,
        localPushNotificationHandlerProvider);
  }
}
