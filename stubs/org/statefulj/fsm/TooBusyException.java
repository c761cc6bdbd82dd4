// Stand-in for statefulj (org.statefulj.fsm.TooBusyException): an event still asked for a retry
// after the FSM's last attempt.
package org.statefulj.fsm;

public class TooBusyException extends Exception {
    public TooBusyException() {
    }

    public TooBusyException(String message) {
        super(message);
    }
}
