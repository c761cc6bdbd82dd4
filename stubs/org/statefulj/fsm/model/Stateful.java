// Stand-in for statefulj (org.statefulj.fsm.model.Stateful): an object that carries its state's
// name, for MemoryPersisterImpl.
package org.statefulj.fsm.model;

public interface Stateful {
    String getState();

    void setState(String state);
}
