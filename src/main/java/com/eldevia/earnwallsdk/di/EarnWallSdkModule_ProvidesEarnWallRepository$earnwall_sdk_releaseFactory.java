/*
 * Supplies the EarnWallRepository by calling the module's providesEarnWallRepository method and
 * rejecting null with NullPointerException. The component caches it with DoubleCheck, so the
 * transaction center, EarnWall and Story view models all share one repository.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.repository.earnWall.EarnWallRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnWallSdkModule_ProvidesEarnWallRepository$earnwall_sdk_releaseFactory
    implements Factory<EarnWallRepository> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesEarnWallRepository$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  /**
   * Without a cache, each call asks the module again; the single shared instance comes from the
   * component's DoubleCheck wrapper.
   */
  @Override
  public EarnWallRepository get() {
    return Preconditions.checkNotNull(
        module.providesEarnWallRepository$earnwall_sdk_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EarnWallRepository> create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesEarnWallRepository$earnwall_sdk_releaseFactory(module);
  }
}
