/*
 * Wraps an event that must wait for its delay, together with the location, event type and trigger
 * it fired with, and can be written by Java serialization. The constructor stamps the event's due
 * time from the creation time. Custom writeObject and readObject store the location by hand, as a
 * flag followed by five fields.
 */
package com.rennetec.library;

import android.location.Location;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * An event held back for its delay, with what triggered it. Stored with the delayed-event list;
 * the location is written as its fields because Location is not Serializable.
 */
public class DelayedEvent implements Serializable {

    private final long created;
    private final Event event;
    /**
     * Transient because Location is not Serializable; writeObject and readObject carry it instead.
     */
    private transient Location location;
    private final int eventType;
    /**
     * Must itself be Serializable when this object is written, or writeObject throws
     * NotSerializableException.
     */
    private final Object trigger;

    public DelayedEvent(long created, Event event, Location location, int eventType, Object trigger) {
        this.created = created;
        this.event = event;
        this.location = location;
        this.eventType = eventType;
        this.trigger = trigger;
        if (event != null) {
            // Sets the event's due time: created at 1,000,000 ms with a 5-minute delay gives
            // 1,000,000 + 300,000 = 1,300,000 ms.
            event.delayFrom(created);
        }
    }

    public Event getEvent() {
        return event;
    }

    public Object getTrigger() {
        return trigger;
    }

    public int getEventType() {
        return eventType;
    }

    public Location getLocation() {
        return location;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // The flag comes first so readObject knows whether fields follow, and readObject must read
        // the fields in exactly this order.
        out.writeBoolean(location != null);
        if (location != null) {
            // String.valueOf turns a null provider into the text "null", since writeUTF cannot
            // take null. Bearing, speed and altitude are not written, so a reloaded location lacks
            // them.
            out.writeUTF(String.valueOf(location.getProvider()));
            out.writeDouble(location.getLatitude());
            out.writeDouble(location.getLongitude());
            out.writeFloat(location.getAccuracy());
            out.writeLong(location.getTime());
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (in.readBoolean()) {
            location = new Location(in.readUTF());
            location.setLatitude(in.readDouble());
            location.setLongitude(in.readDouble());
            location.setAccuracy(in.readFloat());
            location.setTime(in.readLong());
        }
    }
}
