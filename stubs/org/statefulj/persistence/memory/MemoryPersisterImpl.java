// Stand-in for statefulj (org.statefulj.persistence.memory.MemoryPersisterImpl): keeps the state
// in the Stateful object itself (its state name); an object with none is in the start state.
package org.statefulj.persistence.memory;

import org.statefulj.fsm.Persister;
import org.statefulj.fsm.RetryException;
import org.statefulj.fsm.model.State;
import org.statefulj.fsm.model.Stateful;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class MemoryPersisterImpl<T extends Stateful> implements Persister<T> {

    private final Map<String, State<T>> states = new HashMap<>();
    private State<T> startState;

    public MemoryPersisterImpl() {
    }

    @Override
    public synchronized void setStates(Collection<State<T>> states) {
        this.states.clear();
        for (State<T> s : states) this.states.put(s.getName(), s);
    }

    @Override
    public synchronized void setStartState(State<T> startState) {
        this.startState = startState;
    }

    @Override
    public State<T> getCurrent(T stateful) {
        String name;
        synchronized (stateful) {
            name = stateful.getState();
        }
        if (name == null) return startState;
        State<T> state;
        synchronized (this) {
            state = states.get(name);
        }
        if (state == null) throw new IllegalStateException("Unknown state " + name);
        return state;
    }

    @Override
    public void setCurrent(T stateful, State<T> current, State<T> next) throws RetryException {
        synchronized (stateful) {
            String name = stateful.getState();
            boolean isCurrent = name == null ? current == startState : name.equals(current.getName());
            if (!isCurrent) throw new RetryException("State of " + stateful + " is " + name + ", not " + current.getName());
            stateful.setState(next.getName());
        }
    }
}
