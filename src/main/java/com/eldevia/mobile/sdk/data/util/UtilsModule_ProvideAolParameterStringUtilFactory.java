/*
 * Dagger factory that produces the "aolParameterStringUtil" ParameterStringUtil by calling the
 * module's provider method each time get runs.
 */
package com.eldevia.mobile.sdk.data.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideAolParameterStringUtilFactory implements Factory<ParameterStringUtil> {
  static {
    assert true;
  }

  private final UtilsModule module;

  public UtilsModule_ProvideAolParameterStringUtilFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParameterStringUtil get() {
    // A null result from the provider is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
            module.provideAolParameterStringUtil(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParameterStringUtil> create(UtilsModule module) {
    return new UtilsModule_ProvideAolParameterStringUtilFactory(module);
  }
}
