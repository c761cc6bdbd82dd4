/*
 * Supplies DateFormatter objects by calling providesDateFormatter on the held module. No providers
 * are involved and nothing is cached here, so each get() goes back to the module.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.presentation.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresentationHelperModule_ProvidesDateFormatterFactory implements Factory<DateFormatter> {
  private final PresentationHelperModule module;

  public PresentationHelperModule_ProvidesDateFormatterFactory(PresentationHelperModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.providesDateFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateFormatter> create(PresentationHelperModule module) {
    return new PresentationHelperModule_ProvidesDateFormatterFactory(module);
  }
}
