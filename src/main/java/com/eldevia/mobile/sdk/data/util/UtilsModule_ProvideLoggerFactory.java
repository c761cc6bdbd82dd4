/*
 * Dagger factory that returns the Logger from UtilsModule, which hands back Logger.getInstance()
 * on every get call.
 */
package com.eldevia.mobile.sdk.data.util;

import com.eldevia.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideLoggerFactory implements Factory<Logger> {
  static {
    assert true;
  }

  private final UtilsModule module;

  public UtilsModule_ProvideLoggerFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Logger get() {
    // If that instance were null, checkNotNull would throw a NullPointerException here.
    return Preconditions.checkNotNull(
            module.provideLogger(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create(UtilsModule module) {
    return new UtilsModule_ProvideLoggerFactory(module);
  }
}
