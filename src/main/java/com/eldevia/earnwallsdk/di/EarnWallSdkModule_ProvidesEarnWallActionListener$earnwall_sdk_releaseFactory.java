/*
 * Supplies the EarnWallActionListener straight from the module's providesEarnWallActionListener
 * method, with no null check. The component caches it and passes it to the action dispatcher
 * factory.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.action.EarnWallActionListener;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

public final class EarnWallSdkModule_ProvidesEarnWallActionListener$earnwall_sdk_releaseFactory
    implements Factory<EarnWallActionListener> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesEarnWallActionListener$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  /**
   * Unlike the sibling factories, a null from the module is returned as is and reaches consumers
   * such as the action dispatcher.
   */
  @Nullable
  @Override
  public EarnWallActionListener get() {
    return module.providesEarnWallActionListener$earnwall_sdk_release();
  }

  public static Factory<EarnWallActionListener>
      create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesEarnWallActionListener$earnwall_sdk_releaseFactory(module);
  }
}
