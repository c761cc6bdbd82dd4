/*
 * Dagger factory that obtains a DataUsage from UtilsModule each time get runs. The module method
 * builds a new object on every call.
 */
package com.eldevia.mobile.sdk.data.util;

import com.eldevia.mobile.sdk.data.domain.DataUsage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideDataUsageFactory implements Factory<DataUsage> {
  static {
    assert true;
  }

  private final UtilsModule module;

  public UtilsModule_ProvideDataUsageFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataUsage get() {
    // A null from the provider throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
            module.provideDataUsage(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataUsage> create(UtilsModule module) {
    return new UtilsModule_ProvideDataUsageFactory(module);
  }
}
