/*
 * Supplies a FeatureToggle from FeatureToggleModule.provideFeatureToggle, calling the module each
 * time get runs with no caching in this class.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.business.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureToggleModule_ProvideFeatureToggleFactory implements Factory<FeatureToggle> {
  private final FeatureToggleModule module;

  public FeatureToggleModule_ProvideFeatureToggleFactory(FeatureToggleModule module) {
    this.module = module;
  }

  @Override
  public FeatureToggle get() {
    // A null FeatureToggle is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFeatureToggle(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureToggle> create(FeatureToggleModule module) {
    return new FeatureToggleModule_ProvideFeatureToggleFactory(module);
  }
}
