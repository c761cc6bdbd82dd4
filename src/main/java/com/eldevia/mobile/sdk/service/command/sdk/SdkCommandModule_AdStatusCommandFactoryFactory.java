/*
 * Dagger Factory that builds an SdkCommandFactory. It pulls each dependency from its Provider and
 * passes them all to SdkCommandModule.adStatusCommandFactory. The providers are only stored at
 * construction and are resolved on each get call. get caches nothing itself, so every call runs
 * the module method again and returns a new SdkCommandFactory.
 */
package com.eldevia.mobile.sdk.service.command.sdk;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkCommandModule_AdStatusCommandFactoryFactory implements Factory<SdkCommandFactory> {
  private final SdkCommandModule module;

  private final Provider<EntityRepository<SdkStatusEntity>> repositoryProvider;

  private final Provider<SdkEventLog> eventLogProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public SdkCommandModule_AdStatusCommandFactoryFactory(
      SdkCommandModule module,
      Provider<EntityRepository<SdkStatusEntity>> repositoryProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<Context> contextProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<Logger> loggerProvider) {
    // These asserts only check when the JVM runs with assertions enabled. Otherwise a null module
    // or provider is stored as given and fails later, when get dereferences it.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert eventLogProvider != null;
    this.eventLogProvider = eventLogProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert androidUtilsProvider != null;
    this.androidUtilsProvider = androidUtilsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SdkCommandFactory get() {
    // Each provider is asked for a value on every call, in parameter order. A null result from the
    // module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.adStatusCommandFactory(
            repositoryProvider.get(),
            eventLogProvider.get(),
            contextProvider.get(),
            androidUtilsProvider.get(),
            loggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as calling the constructor with the same arguments.
   */
  public static Factory<SdkCommandFactory> create(
      SdkCommandModule module,
      Provider<EntityRepository<SdkStatusEntity>> repositoryProvider,
      Provider<SdkEventLog> eventLogProvider,
      Provider<Context> contextProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<Logger> loggerProvider) {
    return new SdkCommandModule_AdStatusCommandFactoryFactory(module, repositoryProvider, eventLogProvider, contextProvider, androidUtilsProvider, loggerProvider);
  }
}
