/*
 * Supplies the refresh_plan_v1 PushNotificationHandler to Dagger. Each get() call pulls a logger,
 * the auth token repository and a command factory from their providers. It hands them to
 * provideRefreshPlanNotificationHandler and returns the new handler.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideRefreshPlanNotificationHandlerFactory
    implements Factory<PushNotificationHandler> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<AuthTokenEntity>> repositoryProvider;

  private final Provider<CommandFactory> commandFactoryProvider;

  public PushNotificationModule_ProvideRefreshPlanNotificationHandlerFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<AuthTokenEntity>> repositoryProvider,
      Provider<CommandFactory> commandFactoryProvider) {
    // These null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // A null handler from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRefreshPlanNotificationHandler(
            loggerProvider.get(), repositoryProvider.get(), commandFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor that takes the same four arguments as the public constructor.
   */
  public static Factory<PushNotificationHandler> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<AuthTokenEntity>> repositoryProvider,
      Provider<CommandFactory> commandFactoryProvider) {
    return new PushNotificationModule_ProvideRefreshPlanNotificationHandlerFactory(
        module, loggerProvider, repositoryProvider, commandFactoryProvider);
  }
}
