// Stand-in for statefulj (org.statefulj.fsm.model.Action): work run on a transition, after the
// new state is set.
package org.statefulj.fsm.model;

import org.statefulj.fsm.RetryException;

public interface Action<T> {
    void execute(T stateful, String event, Object... args) throws RetryException;
}
