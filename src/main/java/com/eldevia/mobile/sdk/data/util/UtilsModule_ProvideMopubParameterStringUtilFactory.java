/*
 * Dagger factory that produces the "mopubParameterStringUtil" ParameterStringUtil, the key:value
 * variant, by calling the module's provider method on every get.
 */
package com.eldevia.mobile.sdk.data.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideMopubParameterStringUtilFactory implements Factory<ParameterStringUtil> {
  static {
    assert true;
  }

  private final UtilsModule module;

  public UtilsModule_ProvideMopubParameterStringUtilFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParameterStringUtil get() {
    // A null from the provider fails here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
            module.provideMopubParameterStringUtil(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParameterStringUtil> create(UtilsModule module) {
    return new UtilsModule_ProvideMopubParameterStringUtilFactory(module);
  }
}
