/*
 * Supplies the unlock TriggerStateMachine by passing a resolved FSM, logger and SdkEventLog to
 * UnlockStateModule.provideTriggerStateMachine. Providers are stored at construction and resolved
 * on each get, so each call asks the module again.
 */
package com.eldevia.mobile.sdk.state.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class UnlockStateModule_ProvideTriggerStateMachineFactory
    implements Factory<TriggerStateMachine<UnlockLifeCycle>> {
  private final UnlockStateModule module;

  private final Provider<FSM<UnlockLifeCycle>> fsmProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SdkEventLog> sdkEventLogProvider;

  public UnlockStateModule_ProvideTriggerStateMachineFactory(
      UnlockStateModule module,
      Provider<FSM<UnlockLifeCycle>> fsmProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    // These asserts are checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert fsmProvider != null;
    this.fsmProvider = fsmProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert sdkEventLogProvider != null;
    this.sdkEventLogProvider = sdkEventLogProvider;
  }

  @Override
  public TriggerStateMachine<UnlockLifeCycle> get() {
    // The FSM is resolved eagerly, not as a Lazy, so building the machine first builds the FSM,
    // its StateFactory and the ActionFactory; the ActionFactory takes the machine only lazily,
    // which is where that chain stops. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTriggerStateMachine(
            fsmProvider.get(), loggerProvider.get(), sdkEventLogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TriggerStateMachine<UnlockLifeCycle>> create(
      UnlockStateModule module,
      Provider<FSM<UnlockLifeCycle>> fsmProvider,
      Provider<Logger> loggerProvider,
      Provider<SdkEventLog> sdkEventLogProvider) {
    return new UnlockStateModule_ProvideTriggerStateMachineFactory(
        module, fsmProvider, loggerProvider, sdkEventLogProvider);
  }
}
