// Stand-in for statefulj (org.statefulj.fsm.model.impl.CompositeActionImpl): runs its actions in
// order on the same event.
package org.statefulj.fsm.model.impl;

import org.statefulj.fsm.RetryException;
import org.statefulj.fsm.model.Action;

import java.util.ArrayList;
import java.util.List;

public class CompositeActionImpl<T> implements Action<T> {

    private final List<Action<T>> actions;

    public CompositeActionImpl(List<Action<T>> actions) {
        this.actions = new ArrayList<>(actions);
    }

    @Override
    public void execute(T stateful, String event, Object... args) throws RetryException {
        for (Action<T> action : actions) {
            action.execute(stateful, event, args);
        }
    }
}
