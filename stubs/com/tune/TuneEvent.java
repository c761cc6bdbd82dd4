// Stand-in for the TUNE attribution SDK (com.tune.TuneEvent): a named in-app event to measure,
// with optional attributes.
package com.tune;

public class TuneEvent {

    private final String eventName;
    private String attribute1;

    public TuneEvent(String eventName) {
        this.eventName = eventName;
    }

    public TuneEvent withAttribute1(String attribute1) {
        this.attribute1 = attribute1;
        return this;
    }

    public String getEventName() {
        return eventName;
    }

    public String getAttribute1() {
        return attribute1;
    }
}
