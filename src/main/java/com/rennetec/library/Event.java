package com.rennetec.library;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An event the server attached to a transition: its notification and action, the conditions it
 * needs, and an optional delay before it runs.
 */
public class Event implements Serializable {

    private final int id;
    private String description;
    private int offerInterval;
    private int weighting;
    private String title;
    private final ArrayList<AttributeMatcher> conditions = new ArrayList<>();
    private NotificationConfig notification;
    private Action action;
    private Schedule schedule;
    private long delayMinutes;
    private String delaySchedule;
    private boolean dropIfNotInSchedule;
    private HashMap<String, String> variables = new HashMap<>();
    private long delayedDate = -1;
    private long lastTriggerTime;

    public Event(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOfferInterval(int offerInterval) {
        this.offerInterval = offerInterval;
    }

    public void setWeighting(int weighting) {
        this.weighting = weighting;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void addCondition(AttributeMatcher matcher) {
        conditions.add(matcher);
    }

    public ArrayList<AttributeMatcher> getConditions() {
        return conditions;
    }

    public NotificationConfig getNotification() {
        return notification;
    }

    public void setNotification(NotificationConfig notification) {
        this.notification = notification;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setDelayMinutes(long delayMinutes) {
        this.delayMinutes = delayMinutes;
    }

    public void setDelaySchedule(String delaySchedule) {
        this.delaySchedule = delaySchedule;
    }

    public void setDropIfNotInScheduleFlag(boolean dropIfNotInSchedule) {
        this.dropIfNotInSchedule = dropIfNotInSchedule;
    }

    public void setVariables(HashMap<String, String> variables) {
        this.variables = variables;
    }

    public boolean isDelayedAction() {
        return delayMinutes > 0;
    }

    /**
     * Sets the time the delayed event becomes due: its delay after the given time.
     */
    public void delayFrom(long millis) {
        delayedDate = millis + delayMinutes * 60 * 1000;
    }

    /**
     * When a delayed event becomes due, or -1 while no delay has been set from a time.
     */
    public long getDelayedDate() {
        return delayedDate;
    }

    /**
     * An event with an offer interval (minutes) is not offered again within it.
     */
    public boolean isWithinOfferInterval(long now) {
        return offerInterval > 0 && lastTriggerTime > 0 && now - lastTriggerTime < offerInterval * 60 * 1000L;
    }

    public void updateTriggerTime(Context context, long time) {
        this.lastTriggerTime = time;
    }
}
