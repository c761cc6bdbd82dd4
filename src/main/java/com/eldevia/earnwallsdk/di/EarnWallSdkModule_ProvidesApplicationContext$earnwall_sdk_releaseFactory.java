/*
 * Supplies the application Context by calling the module's providesApplicationContext method and
 * rejecting a null result with NullPointerException.
 */
package com.eldevia.earnwallsdk.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EarnWallSdkModule_ProvidesApplicationContext$earnwall_sdk_releaseFactory
    implements Factory<Context> {
  private final EarnWallSdkModule module;

  public EarnWallSdkModule_ProvidesApplicationContext$earnwall_sdk_releaseFactory(
      EarnWallSdkModule module) {
    this.module = module;
  }

  /**
   * No caching here: every get() calls the module again, so sharing one Context needs a wrapper
   * such as DoubleCheck.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesApplicationContext$earnwall_sdk_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(EarnWallSdkModule module) {
    return new EarnWallSdkModule_ProvidesApplicationContext$earnwall_sdk_releaseFactory(module);
  }
}
