/*
 * Supplies an ActionDispatcher by calling the module's providesActionDispatcher with a fresh value
 * from the event logger provider and the action listener provider. On its own, each get() runs the
 * module method again; the component wraps this factory in DoubleCheck, so there it runs once per
 * component. A null dispatcher from the module is rejected with NullPointerException, while the
 * listener argument is not checked and can be null when its provider yields null.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.action.ActionDispatcher;
import com.eldevia.earnwallsdk.action.EarnWallActionListener;
import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnWallSdkModule_ProvidesActionDispatcher$earnwall_sdk_releaseFactory
    implements Factory<ActionDispatcher> {
  private final EarnWallSdkModule module;

  private final Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider;

  private final Provider<EarnWallActionListener> earnWallActionListenerProvider;

  public EarnWallSdkModule_ProvidesActionDispatcher$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module,
      Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider,
      Provider<EarnWallActionListener> earnWallActionListenerProvider) {
    this.module = module;
    this.earnWallSdkEventLoggerProvider = earnWallSdkEventLoggerProvider;
    this.earnWallActionListenerProvider = earnWallActionListenerProvider;
  }

  /**
   * The logger is resolved first, then the listener, both before the module call; an exception
   * from either provider means the module method never runs.
   */
  @Override
  public ActionDispatcher get() {
    return Preconditions.checkNotNull(
        module.providesActionDispatcher$earnwall_sdk_release(
            earnWallSdkEventLoggerProvider.get(), earnWallActionListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses to build this factory from the module and the two
   * providers.
   */
  public static Factory<ActionDispatcher> create(
      EarnWallSdkModule module,
      Provider<EarnWallSdkEventLogger> earnWallSdkEventLoggerProvider,
      Provider<EarnWallActionListener> earnWallActionListenerProvider) {
    return new EarnWallSdkModule_ProvidesActionDispatcher$earnwall_sdk_releaseFactory(
        module, earnWallSdkEventLoggerProvider, earnWallActionListenerProvider);
  }
}
