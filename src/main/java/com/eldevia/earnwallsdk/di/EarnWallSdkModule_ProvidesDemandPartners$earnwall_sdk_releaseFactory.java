/*
 * Supplies DemandPartners by calling the module's providesDemandPartners method on each get() and
 * throwing NullPointerException if it returns null. The component wraps it in DoubleCheck, so the
 * container fragment and EarnWallViewModel share one instance.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.demandpartner.DemandPartners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnWallSdkModule_ProvidesDemandPartners$earnwall_sdk_releaseFactory
    implements Factory<DemandPartners> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesDemandPartners$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  /**
   * The null check runs on every call, but under the component's cache only the first call reaches
   * the module.
   */
  @Override
  public DemandPartners get() {
    return Preconditions.checkNotNull(
        module.providesDemandPartners$earnwall_sdk_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DemandPartners> create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesDemandPartners$earnwall_sdk_releaseFactory(module);
  }
}
