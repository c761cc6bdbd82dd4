/*
 * Handles an unlock that arrives while the unlock lifecycle is busy. If the previous unlock was
 * less than 2000 ms ago, it only logs an INELIGIBLE_UNLOCK SDK event and leaves the lifecycle
 * untouched. Otherwise it resets the lifecycle to idle, unregisters it from the event bus and logs
 * a NO_MEDIA_SHOWN reset event. It then fires ON_DEVICE_UNLOCKED again through triggerNext.
 */
package com.eldevia.mobile.sdk.state.unlock.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.events.UnlockLifecycleEvent;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycleEvent;

import dagger.Lazy;

import org.greenrobot.eventbus.EventBus;

public class CheckForExpiredState extends AbstractLifeCycleAction<UnlockLifeCycle> {

  private final EventBus eventBus;

  public CheckForExpiredState(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
      final SdkEventLog sdkEventLog,
      final Logger logger, final EventBus eventBus) {
    super(triggerStateMachineLazy, sdkEventLog, logger);
    this.eventBus = eventBus;
  }

  @Override
  protected String getName() {
    return CheckForExpiredState.class.getSimpleName();
  }

  @Override
  protected void doExecute(final UnlockLifeCycle lifeCycle, final String state, final Object... args) {
    // With 1500 ms since the last unlock, only the ineligible event is posted; with 2000 ms or
    // more, the reset branch runs.
    if (isWithinUnlockWindow(lifeCycle)) {
      postIneligibleUnlockEvent(lifeCycle);
    } else {
      getLogger().i(getName(), "resetting fsm...");
      // The lifecycle is reset and detached from the bus before triggerNext, so the re-fired event
      // is handled against the idle state.
      lifeCycle.resetToIdle();
      eventBus.unregister(lifeCycle);
      postResetEvent();

      triggerNext(lifeCycle, UnlockLifeCycleEvent.ON_DEVICE_UNLOCKED, "State was locked. Resetting FSM");
    }
  }

  private void postResetEvent() {
    final String message = "Resetting FSM";
    postEvent(new UnlockLifecycleEvent(SdkEvent.EventType.NO_MEDIA_SHOWN, message));
  }

  private boolean isWithinUnlockWindow(final UnlockLifeCycle lifeCycle) {
    // The comparison is strict, so exactly 2000 ms counts as outside the window.
    return (lifeCycle.millisSinceLastUnlock() < 2000L);
  }

  /**
   * Send SDK  event to indicate that the unlock event was ineligible
   *
   * @param lifeCycle the unlock lifecycle
   */
  private void postIneligibleUnlockEvent(final UnlockLifeCycle lifeCycle) {
    final String message =
        "Received USER_PRESENT while UnlockLifecycle not idle. Current state: " + lifeCycle.getName();
    postEvent(new UnlockLifecycleEvent(SdkEvent.EventType.INELIGIBLE_UNLOCK, message));
  }
}
