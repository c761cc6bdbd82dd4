/*
 * Turns an unhandled state-machine event into an UnhandledTransitionException, which
 * TriggerStateMachine.fire catches.
 */
package com.eldevia.mobile.sdk.state;

import org.statefulj.fsm.UnhandledTransitionListener;

class ThrowingTransitionListener implements UnhandledTransitionListener {
    @Override
    public void onEvent() {
        throw new UnhandledTransitionException();
    }
}
