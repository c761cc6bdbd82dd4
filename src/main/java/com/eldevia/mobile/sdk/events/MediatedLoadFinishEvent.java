/*
 * Media lifecycle event that adds a load outcome stored as a String, not a boolean; the event type
 * comes from the caller.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.SdkEvent;

public class MediatedLoadFinishEvent extends MediaLifecycleEvent {

    private String loadSuccessful;

    /**
     * Prints only loadSuccessful and leaves out the six inherited fields.
     */
    @Override
    public String toString() {
        return "MediatedLoadFinishEvent(" +
                "loadSuccessful=" + getLoadSuccessful() +
                ")";
    }

    public void setLoadSuccessful(String loadSuccessful) {
        this.loadSuccessful = loadSuccessful;
    }

    public String getLoadSuccessful() {
        return loadSuccessful;
    }

    public MediatedLoadFinishEvent(SdkEvent.EventType type) {
        super(type);
    }
}
