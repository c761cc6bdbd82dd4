/*
 * Supplies the StateFactory by passing a resolved ActionFactory to UnlockStateModule.stateFactory;
 * it sits between the action factory and the FSM that is built from states.
 */
package com.eldevia.mobile.sdk.state.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnlockStateModule_StateFactoryFactory implements Factory<StateFactory> {
  private final UnlockStateModule module;

  private final Provider<ActionFactory> actionFactoryProvider;

  public UnlockStateModule_StateFactoryFactory(
      UnlockStateModule module, Provider<ActionFactory> actionFactoryProvider) {
    assert module != null;
    this.module = module;
    assert actionFactoryProvider != null;
    this.actionFactoryProvider = actionFactoryProvider;
  }

  @Override
  public StateFactory get() {
    // The action factory is resolved on each get, so calls may receive different ActionFactory
    // instances unless its provider is scoped; a null from the module throws.
    return Preconditions.checkNotNull(
      module.stateFactory(actionFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StateFactory> create(
      UnlockStateModule module, Provider<ActionFactory> actionFactoryProvider) {
    return new UnlockStateModule_StateFactoryFactory(module, actionFactoryProvider);
  }
}
