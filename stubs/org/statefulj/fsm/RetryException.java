// Stand-in for statefulj (org.statefulj.fsm.RetryException): thrown by an action (or by the
// persister on a stale state) to have the FSM run the event again.
package org.statefulj.fsm;

public class RetryException extends Exception {
    public RetryException() {
    }

    public RetryException(String message) {
        super(message);
    }
}
