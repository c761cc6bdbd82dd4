/*
 * Supplies a ProgressLabelFormatter from
 * PercentageProgressLabelFormatterModule.provideProgressLabelFormatter, a no-argument module
 * method called again on each get.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.presentation.ProgressLabelFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PercentageProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory
    implements Factory<ProgressLabelFormatter> {
  private final PercentageProgressLabelFormatterModule module;

  public PercentageProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory(
      PercentageProgressLabelFormatterModule module) {
    this.module = module;
  }

  @Override
  public ProgressLabelFormatter get() {
    // checkNotNull throws a NullPointerException with the message below instead of handing a null
    // formatter to consumers.
    return Preconditions.checkNotNull(
        module.provideProgressLabelFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given module, typed as the Factory interface.
   */
  public static Factory<ProgressLabelFormatter> create(
      PercentageProgressLabelFormatterModule module) {
    return new PercentageProgressLabelFormatterModule_ProvideProgressLabelFormatterFactory(module);
  }
}
