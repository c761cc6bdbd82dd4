/*
 * Dagger Factory that answers each get() by calling providesContext on the module it was given,
 * without caching the result.
 */
package com.eldevia.mobile.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context through AppContextModule.providesContext, using the module instance passed
 * in at construction.
 */
public final class AppContextModule_ProvidesContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public AppContextModule_ProvidesContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module becomes a NullPointerException with this message, so consumers never
    // receive a null Context.
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<Context> create(AppContextModule module) {
    return new AppContextModule_ProvidesContextFactory(module);
  }
}
