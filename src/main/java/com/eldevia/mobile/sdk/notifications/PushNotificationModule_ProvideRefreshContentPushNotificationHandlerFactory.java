/*
 * Supplies the refresh_content_v1 PushNotificationHandler to Dagger. Each get() call takes four
 * values from their providers in the order of the module method's parameters: logger, auth token
 * repository, command factory, then cache cleaner. It passes them to
 * provideRefreshContentPushNotificationHandler and returns the new handler, or throws if the
 * handler is null.
 */
package com.eldevia.mobile.sdk.notifications;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.content.impl.CacheCleaner;
import com.eldevia.mobile.sdk.notifications.firebase.handlers.PushNotificationHandler;
import com.eldevia.mobile.sdk.service.command.CommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvideRefreshContentPushNotificationHandlerFactory
    implements Factory<PushNotificationHandler> {
  private final PushNotificationModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<AuthTokenEntity>> repositoryProvider;

  private final Provider<CommandFactory> commandFactoryProvider;

  /**
   * The cache cleaner is the only dependency this handler has that the refresh_plan_v1 handler
   * lacks.
   */
  private final Provider<CacheCleaner> cacheCleanerProvider;

  public PushNotificationModule_ProvideRefreshContentPushNotificationHandlerFactory(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<AuthTokenEntity>> repositoryProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<CacheCleaner> cacheCleanerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert commandFactoryProvider != null;
    this.commandFactoryProvider = commandFactoryProvider;
    assert cacheCleanerProvider != null;
    this.cacheCleanerProvider = cacheCleanerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // Arguments are passed in the module method's parameter order. The two are matched by position
    // and type, not by name.
    return Preconditions.checkNotNull(
        module.provideRefreshContentPushNotificationHandler(
            loggerProvider.get(),
            repositoryProvider.get(),
            commandFactoryProvider.get(),
            cacheCleanerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor that takes the same five arguments as the public constructor.
   */
  public static Factory<PushNotificationHandler> create(
      PushNotificationModule module,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<AuthTokenEntity>> repositoryProvider,
      Provider<CommandFactory> commandFactoryProvider,
      Provider<CacheCleaner> cacheCleanerProvider) {
    return new PushNotificationModule_ProvideRefreshContentPushNotificationHandlerFactory(
        module, loggerProvider, repositoryProvider, commandFactoryProvider, cacheCleanerProvider);
  }
}
