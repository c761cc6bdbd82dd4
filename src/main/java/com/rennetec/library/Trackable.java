/*
 * ServerTag and WifiNetwork set id and name directly through the protected fields, and everything
 * else goes through methods. The event lists are guarded by the object's lock, and getEvents hands
 * out copies, so callers can iterate while events are added or cleared. startVisit replaces the
 * visit fields, which are otherwise only read.
 */
package com.rennetec.library;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.UUID;

/**
 * Something the device can enter and leave (fence, beacon, Wi-Fi network, tag): its id and name,
 * the events the server attached per transition, its properties, and the current visit.
 */
public abstract class Trackable implements Serializable {

    protected int id;
    protected String name;
    private String ttlMinutes;
    private final HashMap<String, String> properties = new HashMap<>();
    /**
     * Keyed by transition type; a missing key means the type has no events.
     */
    private final EnumMap<EventType, ArrayList<Event>> events = new EnumMap<>(EventType.class);
    /**
     * Stays empty until the first startVisit call.
     */
    private String visitId = "";
    private long visitStartTime;
    private int discoveryStatus;
    private boolean discovering;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTTLMinutes(String ttlMinutes) {
        this.ttlMinutes = ttlMinutes;
    }

    public void addProperty(String key, String value) {
        properties.put(key, value);
    }

    /**
     * The list for a type is created on its first event. Adding the same event twice keeps both
     * entries.
     */
    public synchronized void addEvent(EventType type, Event event) {
        ArrayList<Event> list = events.get(type);
        if (list == null) {
            list = new ArrayList<>();
            events.put(type, list);
        }
        list.add(event);
    }

    public synchronized void clearEvents(EventType type) {
        // Drops the whole list, so getEvents then returns an empty list for that type.
        events.remove(type);
    }

    public synchronized ArrayList<Event> getEvents(EventType type) {
        ArrayList<Event> list = events.get(type);
        // Never returns null, and changes to the returned list do not reach the stored one.
        return list == null ? new ArrayList<Event>() : new ArrayList<>(list);
    }

    /**
     * A new visit id and start time, set when the device enters.
     */
    public void startVisit(long now) {
        // A random UUID gives each visit a distinct id, even for two visits in the same
        // millisecond.
        visitId = UUID.randomUUID().toString();
        visitStartTime = now;
    }

    public String getVisitID() {
        return visitId;
    }

    public long getVisitStartTime() {
        return visitStartTime;
    }

    public void setDiscoveryStatus(int discoveryStatus) {
        this.discoveryStatus = discoveryStatus;
    }

    public void setDiscovering(boolean discovering) {
        this.discovering = discovering;
    }
}
