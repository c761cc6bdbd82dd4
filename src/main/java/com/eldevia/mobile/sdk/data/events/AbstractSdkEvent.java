/*
 * Base event class: the constructor records the type, the wall-clock creation time in milliseconds
 * and the creating thread's name, and subclasses add payload fields. The sequence number stays 0
 * until something calls its setter.
 */
package com.eldevia.mobile.sdk.data.events;

public class AbstractSdkEvent implements SdkEvent {

    private EventType eventType;
    private long timeStamp;
    private long sequenceNumber;
    private String threadName;

    @Override
    public String toString() {
        return "AbstractSdkEvent(eventType=" + this.eventType + ", timeStamp=" + this.getTimeStamp() + ", sequenceNumber=" + this.getSequenceNumber() + ", threadName=" + this.getThreadName() + ")";
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getThreadName() {
        return threadName;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    /**
     * Time and thread are taken where the event is constructed, so an event built on a worker
     * thread records that thread even if it is logged elsewhere.
     */
    public AbstractSdkEvent(EventType eventType) {
        this.eventType = eventType;
        this.timeStamp = System.currentTimeMillis();
        this.threadName = Thread.currentThread().getName();
    }

    @Override
    public EventType getType() {
        return this.eventType;
    }

    /**
     * Returns null at this level.
     */
    public String getIneligibleReason() {
        return null;
    }

}
