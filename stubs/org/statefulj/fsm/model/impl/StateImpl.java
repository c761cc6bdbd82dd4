// Stand-in for statefulj (org.statefulj.fsm.model.impl.StateImpl): a state with its transitions by
// event name.
package org.statefulj.fsm.model.impl;

import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.State;
import org.statefulj.fsm.model.Transition;

import java.util.HashMap;
import java.util.Map;

public class StateImpl<T> implements State<T> {

    private final String name;
    private final Map<String, Transition<T>> transitions = new HashMap<>();
    private boolean endState;

    public StateImpl(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Transition<T> getTransition(String event) {
        return transitions.get(event);
    }

    @Override
    public boolean isEndState() {
        return endState;
    }

    public void setEndState(boolean endState) {
        this.endState = endState;
    }

    public void addTransition(String event, final State<T> to, final Action<T> action) {
        transitions.put(event, new Transition<T>() {
            @Override public State<T> getToState() { return to; }
            @Override public Action<T> getAction() { return action; }
        });
    }

    @Override
    public String toString() {
        return "State[name=" + name + ", endState=" + endState + "]";
    }
}
