/*
 * Supplies the attribution opener to the dependency graph: get() asks the held module for an
 * opener on each call and refuses to return null. create() wraps a module in this provider.
 */
package com.eldevia.earnwallsdk.di;

import com.eldevia.earnwallsdk.ui.view.TaboolaAttributionOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnWallSdkModule_ProvidesTaboolaAttributionOpener$earnwall_sdk_releaseFactory
    implements Factory<TaboolaAttributionOpener> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesTaboolaAttributionOpener$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  @Override
  public TaboolaAttributionOpener get() {
    // A null from the module ends in NullPointerException here instead of an empty field later in
    // a view builder.
    return Preconditions.checkNotNull(
        module.providesTaboolaAttributionOpener$earnwall_sdk_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaboolaAttributionOpener> create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesTaboolaAttributionOpener$earnwall_sdk_releaseFactory(
        module);
  }
}
