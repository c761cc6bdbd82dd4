/*
 * Supplies ProgressLabelFormatter objects by calling provideProgressLabelFormatter on the held
 * module; no other dependencies are passed in. The factory keeps no instance between calls, so
 * every get() asks the module again.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.presentation.ProgressLabelFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory implements Factory<ProgressLabelFormatter> {
  /**
   * Module whose provide method does all the work; the constructor stores it without a null check.
   */
  private final PointsProgressLabelFormatterModule module;

  public PointsProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory(
      PointsProgressLabelFormatterModule module) {
    this.module = module;
  }

  @Override
  public ProgressLabelFormatter get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below,
    // so get() never hands null to its caller.
    return Preconditions.checkNotNull(
        module.provideProgressLabelFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProgressLabelFormatter> create(PointsProgressLabelFormatterModule module) {
    return new PointsProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory(module);
  }
}
