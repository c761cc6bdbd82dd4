/*
 * Supplies the UnlockLifeCycle from UnlockStateModule.provideUnlockLifeCycle, which takes no
 * inputs, so only the module is needed.
 */
package com.eldevia.mobile.sdk.state.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnlockStateModule_ProvideUnlockLifeCycleFactory
    implements Factory<UnlockLifeCycle> {
  private final UnlockStateModule module;

  public UnlockStateModule_ProvideUnlockLifeCycleFactory(UnlockStateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UnlockLifeCycle get() {
    // Calls the module on every get; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUnlockLifeCycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnlockLifeCycle> create(UnlockStateModule module) {
    return new UnlockStateModule_ProvideUnlockLifeCycleFactory(module);
  }
}
