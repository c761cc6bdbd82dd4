// Stand-in for statefulj (org.statefulj.fsm.model.State): a named state and its transitions.
package org.statefulj.fsm.model;

public interface State<T> {

    String getName();

    /** The transition taken on event, or null when the state has none. */
    Transition<T> getTransition(String event);

    boolean isEndState();
}
