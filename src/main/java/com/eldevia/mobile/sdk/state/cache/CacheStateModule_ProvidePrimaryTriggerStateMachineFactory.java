/*
 * Supplies the primary TriggerStateMachine over CacheLifeCycle states. It passes an FSM, a Logger
 * and an SdkEventLog, pulled from their providers, to
 * CacheStateModule.providePrimaryTriggerStateMachine.
 */
package com.eldevia.mobile.sdk.state.cache;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.statefulj.fsm.FSM;

public final class CacheStateModule_ProvidePrimaryTriggerStateMachineFactory implements Factory<TriggerStateMachine<CacheLifeCycle>> {
  private final CacheStateModule module;
  private final Provider<FSM<CacheLifeCycle>> lifeCycleFsm;
  private final Provider<Logger> logger;
  private final Provider<SdkEventLog> eventLog;

  public CacheStateModule_ProvidePrimaryTriggerStateMachineFactory(CacheStateModule module, Provider<FSM<CacheLifeCycle>> lifeCycleFsmProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> eventLogProvider) {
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
   * Arguments are resolved in the order FSM, logger, event log on every call. Nothing is cached
   * here, so each call builds through the module again. A null return from the module throws
   * NullPointerException with the message below.
   */
  @Override public TriggerStateMachine<CacheLifeCycle> get() {
    return Preconditions.checkNotNull(module.providePrimaryTriggerStateMachine(lifeCycleFsm.get(), logger.get(), eventLog.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TriggerStateMachine<CacheLifeCycle>> create(CacheStateModule module, Provider<FSM<CacheLifeCycle>> lifeCycleFsmProvider, Provider<Logger> loggerProvider, Provider<SdkEventLog> eventLogProvider) {
    return new CacheStateModule_ProvidePrimaryTriggerStateMachineFactory(module, lifeCycleFsmProvider, loggerProvider, eventLogProvider);
  }
}
