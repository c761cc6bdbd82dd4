/*
 * Adds no fields or behavior; it only passes the event type up to AbstractSdkEvent.
 */
package com.eldevia.mobile.sdk.data.events;

public class KinesisEvent extends AbstractSdkEvent {

    public KinesisEvent(EventType eventType) {
        super(eventType);
    }
}
