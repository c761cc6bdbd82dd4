/*
 * Starts a timer on the injected executor and returns at once. When the timer ends, it fires
 * ON_WOO_EXPIRED on the same lifecycle with the same args. The delay is read from the interval
 * provider in milliseconds each time the action runs; for example, an interval of 30000 fires the
 * event 30 s later.
 */
package com.eldevia.mobile.sdk.state.unlock.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.media.WooIntervalProvider;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class StartWoo extends AbstractLifeCycleAction<UnlockLifeCycle> {
  private final EldeviaExecutor executor;
  private final WooIntervalProvider wooIntervalProvider;

  public StartWoo(final SdkEventLog sdkEventLog, final Logger logger,
      final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
      final EldeviaExecutor executor, final WooIntervalProvider wooIntervalProvider) {
    super(triggerStateMachineLazy, sdkEventLog, logger);
    this.executor = executor;
    this.wooIntervalProvider = wooIntervalProvider;
  }

  @Override
  protected String getName() {
    return StartWoo.class.getSimpleName();
  }

  @Override
  protected void doExecute(final UnlockLifeCycle lifeCycle, final String state, final Object... args) {
    // The anonymous Runnable captures lifecycle and args. The lazy state machine is resolved only
    // inside run, when the timer fires.
    executor.schedule(new Runnable() {
      @Override
      public void run() {
        getTriggerStateMachineLazy().get().fire(lifeCycle, UnlockLifeCycleEvent.ON_WOO_EXPIRED, args);
      }
    }, wooIntervalProvider.getWooInterval(), TimeUnit.MILLISECONDS);
  }
}
