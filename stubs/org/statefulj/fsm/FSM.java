// Stand-in for statefulj (org.statefulj.fsm.FSM): a finite state machine over stateful objects.
// onEvent looks up the transition of the current state, sets the new state, then runs the
// transition's action (so an action may fire further events on the same object). An event with no
// transition goes to the unhandled-transition listener. A RetryException (from the action, or a
// stale state) runs the event again, up to 20 attempts, then TooBusyException.
package org.statefulj.fsm;

import org.statefulj.fsm.model.Action;
import org.statefulj.fsm.model.State;
import org.statefulj.fsm.model.Transition;
import org.statefulj.fsm.model.impl.StateImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FSM<T> {

    private static final int RETRY_ATTEMPTS = 20;
    private static final long RETRY_INTERVAL_MS = 250;

    private final String name;
    private final Persister<T> persister;
    private volatile UnhandledTransitionListener unhandledTransitionListener;

    private FSM(String name, Persister<T> persister) {
        this.name = name;
        this.persister = persister;
    }

    public String getName() {
        return name;
    }

    public void setUnhandledTransitionListener(UnhandledTransitionListener listener) {
        this.unhandledTransitionListener = listener;
    }

    public State<T> getCurrentState(T stateful) {
        return persister.getCurrent(stateful);
    }

    public State<T> onEvent(T stateful, String event, Object... args) throws TooBusyException {
        for (int attempt = 1; ; attempt++) {
            State<T> current = persister.getCurrent(stateful);
            Transition<T> transition = current.getTransition(event);
            if (transition == null) {
                UnhandledTransitionListener listener = unhandledTransitionListener;
                if (listener != null) listener.onEvent();
                return current;
            }
            try {
                State<T> next = transition.getToState();
                persister.setCurrent(stateful, current, next);
                Action<T> action = transition.getAction();
                if (action != null) action.execute(stateful, event, args);
                return next;
            } catch (RetryException e) {
                if (attempt >= RETRY_ATTEMPTS) {
                    throw new TooBusyException(name + ": event " + event + " still retrying after " + attempt + " attempts");
                }
                try {
                    Thread.sleep(RETRY_INTERVAL_MS);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw new TooBusyException(name + ": interrupted while retrying " + event);
                }
            }
        }
    }

    public static class FSMBuilder<T> {

        private final Map<String, StateBuilder<T>> states = new LinkedHashMap<>();
        private Persister<T> persister;
        private String name = "FSM";
        private String startState;

        private FSMBuilder() {
        }

        public static <T> FSMBuilder<T> newBuilder(Class<T> clazz) {
            return new FSMBuilder<>();
        }

        public FSMBuilder<T> setPerister(Persister<T> persister) {
            this.persister = persister;
            return this;
        }

        public FSMBuilder<T> setName(String name) {
            this.name = name;
            return this;
        }

        public StateBuilder<T> buildState(String name) {
            return buildState(name, false);
        }

        public StateBuilder<T> buildState(String name, boolean isStartState) {
            if (states.containsKey(name)) throw new IllegalArgumentException("State " + name + " is built twice");
            StateBuilder<T> builder = new StateBuilder<>(this, name);
            states.put(name, builder);
            if (isStartState) {
                if (startState != null) throw new IllegalArgumentException("Start state is already " + startState);
                startState = name;
            }
            return builder;
        }

        public FSM<T> build() {
            if (persister == null) throw new IllegalStateException("No persister set");
            if (startState == null) throw new IllegalStateException("No start state");
            Map<String, StateImpl<T>> built = new LinkedHashMap<>();
            for (StateBuilder<T> b : states.values()) {
                StateImpl<T> s = new StateImpl<>(b.name);
                s.setEndState(b.endState);
                built.put(b.name, s);
            }
            for (StateBuilder<T> b : states.values()) {
                StateImpl<T> from = built.get(b.name);
                for (Object[] t : b.transitions) {
                    String target = (String) t[1];
                    StateImpl<T> to = target == null ? from : built.get(target);
                    if (to == null) throw new IllegalStateException("Transition " + t[0] + " of " + b.name + " leads to unknown state " + target);
                    @SuppressWarnings("unchecked") Action<T> action = (Action<T>) t[2];
                    from.addTransition((String) t[0], to, action);
                }
            }
            List<State<T>> all = new ArrayList<State<T>>(built.values());
            persister.setStates(all);
            persister.setStartState(built.get(startState));
            return new FSM<>(name, persister);
        }
    }

    public static class StateBuilder<T> {

        private final FSMBuilder<T> fsmBuilder;
        private final String name;
        private final List<Object[]> transitions = new ArrayList<>();
        private boolean endState;

        private StateBuilder(FSMBuilder<T> fsmBuilder, String name) {
            this.fsmBuilder = fsmBuilder;
            this.name = name;
        }

        public StateBuilder<T> addTransition(String event, String toState, Action<T> action) {
            transitions.add(new Object[]{event, toState, action});
            return this;
        }

        public StateBuilder<T> addTransition(String event, String toState) {
            return addTransition(event, toState, null);
        }

        /** A transition that stays in this state. */
        public StateBuilder<T> addTransition(String event, Action<T> action) {
            return addTransition(event, (String) null, action);
        }

        public StateBuilder<T> setEndState(boolean endState) {
            this.endState = endState;
            return this;
        }

        public FSMBuilder<T> done() {
            return fsmBuilder;
        }
    }
}
