/*
 * Wraps a statefulj FSM so lifecycle events can be fired by name. The constructor installs a
 * listener that throws on unhandled events. fire catches that exception and TooBusyException, logs
 * the failure and logs an UNHANDLED_TRANSITION diagnostic event instead of rethrowing. Other
 * exceptions from the FSM reach the caller.
 */
package com.eldevia.mobile.sdk.state;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import org.statefulj.fsm.FSM;
import org.statefulj.fsm.TooBusyException;
import org.statefulj.fsm.model.State;

public class TriggerStateMachine<T extends AbstractLifeCycle> {

    public static final String TAG = "TriggerStateMachine";
    private final FSM<T> fsm;
    private final Logger logger;
    private final SdkEventLog eventLog;

    public TriggerStateMachine(FSM<T> fsm, Logger logger, SdkEventLog eventLog) {
        this.fsm = fsm;
        this.logger = logger;
        this.eventLog = eventLog;

        // This listener turns an event with no matching transition into the exception that fire
        // catches.
        fsm.setUnhandledTransitionListener(new ThrowingTransitionListener());
    }

    public String getName() {
        return TAG + ":" + fsm.getName();
    }

    public void fire(T lifeCycle, LifeCycleEvent state, Object... args) {
        // Read before onEvent, so the log and the diagnostic message show the state the event
        // arrived in, not the state that follows.
        State<T> currentState = getCurrentState(lifeCycle);

        logger.i(getName(),"Current state ", currentState.getName() + " got event " + state.getName());
        try {
            fsm.onEvent(lifeCycle, state.getName(), args);
        } catch (TooBusyException | UnhandledTransitionException e) {
            logTransitionFailure(state, currentState, e);
        }
    }

    private void logTransitionFailure(LifeCycleEvent state, State<T> currentState, Exception e) {
        logger.e(getName(),"failed to transition to next event. Exception: ", e);
        eventLog.log(createUnhandledTransitionEvent(state, currentState));
    }

    private ArbitraryDiagnosticEvent createUnhandledTransitionEvent(LifeCycleEvent state, State<T> currentState) {
        // The same message is used for TooBusyException. It reads as the FSM name, then "Unhandled
        // state transition. Current state: A; received: B".
        ArbitraryDiagnosticEvent arbitraryDiagnosticEvent = new ArbitraryDiagnosticEvent(SdkEvent.EventType.UNHANDLED_TRANSITION);
        arbitraryDiagnosticEvent.setMessage(fsm.getName() + ": Unhandled state transition. " +
                "Current state: " + currentState.getName() +
                "; received: " + state.getName());
        return arbitraryDiagnosticEvent;
    }

    private State<T> getCurrentState(T lifeCycle) {
        return fsm.getCurrentState(lifeCycle);
    }

}
