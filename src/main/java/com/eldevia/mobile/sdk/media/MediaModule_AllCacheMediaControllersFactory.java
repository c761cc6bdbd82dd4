/*
 * Dagger Factory for the CacheQueueProcessor binding. It holds MediaModule and providers for the
 * event log, the logger and the plan repository. Each get() pulls one value from each provider and
 * passes them to MediaModule.provideCacheQueueProcessor, rejecting a null result.
 */
package com.eldevia.mobile.sdk.media;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.media.cache.CacheQueueProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_AllCacheMediaControllersFactory implements Factory<CacheQueueProcessor> {
  private final MediaModule module;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<EntityRepository<Plan>> planRepositoryProvider;

  public MediaModule_AllCacheMediaControllersFactory(
      MediaModule module,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // These asserts only run with Java assertions enabled; otherwise null arguments are stored and
    // surface as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public CacheQueueProcessor get() {
    // The providers are read in parameter order: event log, logger, plan repository. The factory
    // keeps no result, so each call builds a new processor through the module. A null return from
    // the module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCacheQueueProcessor(
            sdkEventLogProvider.get(), loggerProvider.get(), planRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheQueueProcessor> create(
      MediaModule module,
      Provider<SdkEventLog> sdkEventLogProvider,
      Provider<Logger> loggerProvider,
      Provider<EntityRepository<Plan>> planRepositoryProvider) {
    // Static creation point taking the same four arguments as the constructor.
    return new MediaModule_AllCacheMediaControllersFactory(
        module, sdkEventLogProvider, loggerProvider, planRepositoryProvider);
  }
}
