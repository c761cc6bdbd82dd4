/*
 * Supplies the wrapper object by calling the logging module's wrapper method, with no
 * dependencies. Each get() calls the module again, and nothing is cached here.
 */
package com.eldevia.mobile.common.di;

import com.eldevia.mobile.common.data.TuneWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TuneLoggingModule_ProvideTuneWrapperFactory implements Factory<TuneWrapper> {
  private final TuneLoggingModule module;

  public TuneLoggingModule_ProvideTuneWrapperFactory(TuneLoggingModule module) {
    this.module = module;
  }

  @Override
  public TuneWrapper get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(
        module.provideTuneWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TuneWrapper> create(TuneLoggingModule module) {
    return new TuneLoggingModule_ProvideTuneWrapperFactory(module);
  }
}
