/*
 * Supplies the NotificationGenerator to Dagger. Each get() call takes a Context and a logger from
 * their providers and passes them to provideNotificationGenerator, which builds a new generator
 * around that Context.
 */
package com.eldevia.mobile.sdk.notifications;

import android.content.Context;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationModule_ProvidesNotificationGeneratorFactory
    implements Factory<NotificationGenerator> {
  private final PushNotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public PushNotificationModule_ProvidesNotificationGeneratorFactory(
      PushNotificationModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    // These null checks take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NotificationGenerator get() {
    // Arguments are passed as context then logger, matching the module method, which is the
    // reverse of the field order. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNotificationGenerator(contextProvider.get(), loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationGenerator> create(
      PushNotificationModule module,
      Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new PushNotificationModule_ProvidesNotificationGeneratorFactory(
        module, contextProvider, loggerProvider);
  }
}
