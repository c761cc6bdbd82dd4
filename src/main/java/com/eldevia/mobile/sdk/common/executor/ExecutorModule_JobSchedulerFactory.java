/*
 * Dagger factory that resolves a Logger and wraps the SdkEventLog provider in a Lazy before
 * calling ExecutorModule.createExecutor, so each returned executor owns its own six-thread pool.
 */
package com.eldevia.mobile.sdk.common.executor;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for EldeviaExecutor. Each get() calls createExecutor again; this class caches
 * nothing itself.
 */
public final class ExecutorModule_JobSchedulerFactory implements Factory<EldeviaExecutor> {
  private final ExecutorModule module;
  private final Provider<Logger> loggerProvider;
  private final Provider<SdkEventLog> sdkEventLogProvider;

  public ExecutorModule_JobSchedulerFactory(
      ExecutorModule module,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument
    // surfaces later, when get() uses it.
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
  }

  @Override
  public EldeviaExecutor get() {
    // DoubleCheck.lazy memoizes the provider, so within one executor the event log is fetched at
    // most once; a null result from createExecutor throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createExecutor(loggerProvider.get(), DoubleCheck.lazy(sdkEventLogProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EldeviaExecutor> create(
      ExecutorModule module,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    return new ExecutorModule_JobSchedulerFactory(module, loggerProvider, sdkEventLogProvider);
  }
}
