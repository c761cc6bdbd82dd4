/*
 * An event whose getName value TriggerStateMachine passes to the state machine as the event name.
 */
package com.eldevia.mobile.sdk.state;

public interface LifeCycleEvent {
    String getName();
}
