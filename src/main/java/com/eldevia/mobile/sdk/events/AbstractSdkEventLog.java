/*
 * Base event log that keeps events in the order they arrive, gives each one a running sequence
 * number, and hands them out in batches. addEvent and getEvents lock the same list, so numbering,
 * appending and draining never interleave. getEvents empties the buffer, so each event is returned
 * by only one call.
 */
package com.eldevia.mobile.sdk.events;

import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractSdkEventLog implements SdkEventLog {

    private final List<AbstractSdkEvent> events = Collections.synchronizedList(new ArrayList<AbstractSdkEvent>());

    /**
     * Guarded by the events lock and never reset by a drain: add three events (numbered 0, 1, 2),
     * drain, and the next event gets 3.
     */
    private int sequenceNumber = 0;

    public void addEvent(AbstractSdkEvent event) {
        synchronized (events) {
            assignSequenceNumber(event);
            events.add(event);
        }
    }

    private void assignSequenceNumber(AbstractSdkEvent event) {
        event.setSequenceNumber(sequenceNumber);
        sequenceNumber++;
    }

    /**
     * @return a defensive copy of the events list.
     */
    public List<AbstractSdkEvent> getEvents() {

        synchronized (events) {
            // Defensive copy.
            List<AbstractSdkEvent> list = copyList(events);

            events.clear();
            return list;
        }
    }

    private <T> List<T> copyList(List<? extends T> list) {

        List<T> l = new ArrayList<T>(list.size());

        for (T e : list) {
            l.add(e);
        }

        return l;
    }
}
