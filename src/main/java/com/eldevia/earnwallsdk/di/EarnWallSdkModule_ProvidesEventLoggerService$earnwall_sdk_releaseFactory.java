/*
 * Builds the event logger service by handing the module an event logger taken from a second
 * provider. Each get() first resolves that logger and then calls the module's provides method,
 * rejecting a null result. Both the module and the logger provider must be supplied, through
 * create() or the constructor, before get() is used.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger;
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnWallSdkModule_ProvidesEventLoggerService$earnwall_sdk_releaseFactory
    implements Factory<EventLoggerService> {
  private final EarnWallSdkModule module;

  private final Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider;

  public EarnWallSdkModule_ProvidesEventLoggerService$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module,
      Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider) {
    this.module = module;
    this.earnWallSdkEventLoggerProvider = earnWallSdkEventLoggerProvider;
  }

  @Override
  public EventLoggerService get() {
    // The logger is fetched again on every call, so whether services share one logger depends on
    // how that provider scopes it.
    return Preconditions.checkNotNull(
        module.providesEventLoggerService$earnwall_sdk_release(
            earnWallSdkEventLoggerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventLoggerService> create(
      EarnWallSdkModule module,
      Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider) {
    return new EarnWallSdkModule_ProvidesEventLoggerService$earnwall_sdk_releaseFactory(
        module, earnWallSdkEventLoggerProvider);
  }
}
