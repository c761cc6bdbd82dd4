// Stand-in for statefulj (org.statefulj.fsm.model.Transition): the state an event leads to and the
// action run on the way (null for none).
package org.statefulj.fsm.model;

public interface Transition<T> {

    State<T> getToState();

    Action<T> getAction();
}
