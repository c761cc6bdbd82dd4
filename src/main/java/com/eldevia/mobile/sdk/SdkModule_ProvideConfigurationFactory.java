/*
 * Adapts SdkModule.provideConfiguration to Dagger's Factory interface. If the module returns null,
 * get() throws a NullPointerException with the fixed message.
 */
package com.eldevia.mobile.sdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideConfigurationFactory implements Factory<SdkConfiguration> {
  private final SdkModule module;

  static final private boolean assertionsDisabled;

  static {
    // Always true, so the constructor stores module without checking it, and a null module only
    // shows up when get() dereferences it.
    assertionsDisabled = true;
  }

  public SdkModule_ProvideConfigurationFactory(SdkModule module) {
    if (assertionsDisabled || module != null) {
      this.module = module;
      return;
    }
    throw new AssertionError();
  }

  @Override
  public SdkConfiguration get() {
    return Preconditions.checkNotNull(this.module.provideConfiguration(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SdkConfiguration> create(SdkModule module) {
    return new SdkModule_ProvideConfigurationFactory(module);
  }
}
