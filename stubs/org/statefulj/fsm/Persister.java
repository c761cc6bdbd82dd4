// Stand-in for statefulj (org.statefulj.fsm.Persister): where an FSM reads and writes the current
// state of a stateful object.
package org.statefulj.fsm;

import org.statefulj.fsm.model.State;

import java.util.Collection;

public interface Persister<T> {

    State<T> getCurrent(T stateful);

    /** Moves stateful from current to next; a RetryException when its state is no longer current. */
    void setCurrent(T stateful, State<T> current, State<T> next) throws RetryException;

    void setStates(Collection<State<T>> states);

    void setStartState(State<T> startState);
}
