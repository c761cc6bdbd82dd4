/*
 * Posts an ELIGIBLE_UNLOCK SDK event each time the state machine runs this action. It changes no
 * lifecycle state and fires no further transition.
 */
package com.eldevia.mobile.sdk.state.unlock.unlock;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.state.AbstractLifeCycleAction;
import com.eldevia.mobile.sdk.state.TriggerStateMachine;
import com.eldevia.mobile.sdk.state.unlock.UnlockLifeCycle;

import dagger.Lazy;

public class EligibleUnlockAction extends AbstractLifeCycleAction<UnlockLifeCycle> {
  public EligibleUnlockAction(final Lazy<TriggerStateMachine<UnlockLifeCycle>> triggerStateMachineLazy,
      final SdkEventLog sdkEventLog, final Logger logger) {
    super(triggerStateMachineLazy, sdkEventLog, logger);
  }

  @Override
  protected String getName() {
    return EligibleUnlockAction.class.getSimpleName();
  }

  @Override
  protected void doExecute(final UnlockLifeCycle lifeCycle, final String state, final Object... args) {
    // makeEvent is inherited and builds the event from the given lifecycle; the state and args
    // parameters are ignored.
    postEvent(makeEvent(SdkEvent.EventType.ELIGIBLE_UNLOCK, lifeCycle));
  }
}
