/*
 * Stores the wall-clock time at which this action runs as the lifecycle's unlock start time. It
 * posts no event and fires no transition.
 */
package com.eldevia.mobile.sdk.state.unlock.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

public class RecordUnlockTime extends AbstractLifeCycleAction<UnlockLifeCycle> {

  public RecordUnlockTime(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy, final SdkEventLog sdkEventLog,
      final Logger logger) {
    super(triggerStateMachineLazy, sdkEventLog, logger);
  }

  @Override
  protected String getName() {
    return RecordUnlockTime.class.getSimpleName();
  }

  @Override
  protected void doExecute(final UnlockLifeCycle lifeCycle, final String state, final Object... args) {
    // This is epoch milliseconds from the device clock, so a clock change on the device shifts any
    // interval measured from it.
    lifeCycle.setUnlockStartTime(System.currentTimeMillis());
  }
}
