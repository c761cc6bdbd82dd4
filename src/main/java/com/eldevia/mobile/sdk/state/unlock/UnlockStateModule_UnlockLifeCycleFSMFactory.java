/*
 * Supplies the FSM for UnlockLifeCycle by giving UnlockStateModule.unlockLifeCycleFSM a resolved
 * StateFactory; the trigger state machine factory in turn takes this FSM.
 */
package com.eldevia.mobile.sdk.state.unlock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class UnlockStateModule_UnlockLifeCycleFSMFactory implements Factory<FSM<UnlockLifeCycle>> {
  private final UnlockStateModule module;

  private final Provider<StateFactory> stateFactoryProvider;

  public UnlockStateModule_UnlockLifeCycleFSMFactory(
      UnlockStateModule module, Provider<StateFactory> stateFactoryProvider) {
    assert module != null;
    this.module = module;
    assert stateFactoryProvider != null;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  @Override
  public FSM<UnlockLifeCycle> get() {
    // The explicit type argument pins checkNotNull's result to FSM<UnlockLifeCycle> so it matches
    // the return type of get; a null from the module throws NullPointerException.
    return Preconditions.<FSM<UnlockLifeCycle>>checkNotNull(
        module.unlockLifeCycleFSM(stateFactoryProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FSM<UnlockLifeCycle>> create(
      UnlockStateModule module, Provider<StateFactory> stateFactoryProvider) {
    return new UnlockStateModule_UnlockLifeCycleFSMFactory(module, stateFactoryProvider);
  }
}
