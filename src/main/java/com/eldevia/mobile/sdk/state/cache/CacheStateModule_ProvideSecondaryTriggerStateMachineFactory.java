/*
 * Supplies the secondary TriggerStateMachine over CacheLifeCycle states: get() resolves an FSM, a
 * Logger and an SdkEventLog and hands them to
 * CacheStateModule.provideSecondaryTriggerStateMachine. The FSM type taken here is what the
 * secondary FSM factory produces from a CacheActionFactory. The secondary action factory, in turn,
 * receives a machine of this type only through a Lazy.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class CacheStateModule_ProvideSecondaryTriggerStateMachineFactory implements Factory<TriggerStateMachine<CacheLifeCycle>> {
  private final CacheStateModule module;
  private final Provider<FSM<CacheLifeCycle>> lifeCycleFsm;
  private final Provider<Logger> logger;
  private final Provider<SdkEventLog> eventLog;

  public CacheStateModule_ProvideSecondaryTriggerStateMachineFactory(CacheStateModule module, Provider<FSM<CacheLifeCycle>> lifeCycleFsmProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> eventLogProvider) {
    assert module != null;
    this.module = module;
    assert lifeCycleFsmProvider != null;
    this.lifeCycleFsm = lifeCycleFsmProvider;
    assert loggerProvider != null;
    this.logger = loggerProvider;
    assert eventLogProvider != null;
    this.eventLog = eventLogProvider;
  }

  /**
   * Each call resolves its three providers anew and re-runs the module method. A null return
   * becomes a NullPointerException.
   */
  @Override public TriggerStateMachine<CacheLifeCycle> get() {
    return Preconditions.checkNotNull(module.provideSecondaryTriggerStateMachine(lifeCycleFsm.get(), logger.get(), eventLog.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TriggerStateMachine<CacheLifeCycle>> create(CacheStateModule module, Provider<FSM<CacheLifeCycle>> lifeCycleFsmProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> eventLogProvider) {
    return new CacheStateModule_ProvideSecondaryTriggerStateMachineFactory(module, lifeCycleFsmProvider, loggerProvider, eventLogProvider);
  }
}
