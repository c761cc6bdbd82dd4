/*
 * Supplies the SDK event logger to the dependency graph: each get() asks the held module for a
 * logger and returns it only if it is non-null. The static create() is how the graph builds this
 * provider around a module.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnWallSdkModule_ProvidesEarnWallSdkEventLogger$earnwall_sdk_releaseFactory
    implements Factory<EarnWallSdkEventLogger> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesEarnWallSdkEventLogger$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  @Override
  public EarnWallSdkEventLogger get() {
    // If the module returns null, Preconditions.checkNotNull throws NullPointerException with this
    // message, so no caller ever receives a null logger.
    return Preconditions.checkNotNull(
        module.providesEarnWallSdkEventLogger$earnwall_sdk_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarnWallSdkEventLogger> create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesEarnWallSdkEventLogger$earnwall_sdk_releaseFactory(
        module);
  }
}
