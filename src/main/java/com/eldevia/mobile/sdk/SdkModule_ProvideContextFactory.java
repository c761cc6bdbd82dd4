/*
 * Adapts SdkModule.provideContext to Dagger's Factory interface. get() throws a
 * NullPointerException if the module returns a null Context.
 */
package com.eldevia.mobile.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideContextFactory implements Factory<Context> {
  private final SdkModule module;

  static final private boolean assertionsDisabled;

  static {
    // Always true, so the constructor never throws AssertionError; a null module fails later,
    // inside get().
    assertionsDisabled = true;
  }

  public SdkModule_ProvideContextFactory(SdkModule module) {
    if (assertionsDisabled || module != null) {
      this.module = module;
      return;
    }
    throw new AssertionError();
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(this.module.provideContext(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(SdkModule module) {
    return new SdkModule_ProvideContextFactory(module);
  }
}
