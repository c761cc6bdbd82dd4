// Stand-in for statefulj (org.statefulj.fsm.UnhandledTransitionListener): told when an event has
// no transition from the current state.
package org.statefulj.fsm;

public interface UnhandledTransitionListener {
    void onEvent();
}
