/*
 * Holds delayed events in one process-wide list, each pairing an Event with its trigger object and
 * event type. The list is persisted under "sw_del" after every change. addEvent queues an event
 * and replaces an earlier entry with the same event id. popReadyEvents removes and returns the
 * entries whose delayed date has arrived, while cancelEvent and cancelAllEvents drop entries. The
 * mutating methods and hasReadyEvents synchronize on the instance, so a poller can check and pop
 * while other threads add or cancel.
 */
package com.rennetec.library;

import android.content.Context;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class DelayedEventList {

    private ArrayList<DelayedEvent> events;
    private static DelayedEventList instance = null;

    private DelayedEventList() {
        events = new ArrayList<>();
    }

    /**
     * Builds the singleton and restores the saved list on first use. A read failure, or a stored
     * object of another type, leaves the list empty.
     */
    public static synchronized DelayedEventList getInstance(Context ctx) {
        if (instance == null) {

            // create the list instance
            instance = new DelayedEventList();

            // load values
            try {
                ObjectPersister persister = new ObjectPersister(ctx);
                Object obj = persister.readObject("sw_del");
                // The stored list is accepted by its raw type only, and its elements are not
                // checked.
                if (obj instanceof ArrayList) {
                    // Calling getInstance again here returns the same object, because instance is
                    // already set and the lock is reentrant.
                    DelayedEventList.getInstance(ctx).setEvents((ArrayList) obj);
                    Log.i("ProximitySDK", "Delayed Event List has " + DelayedEventList.getInstance(ctx).size() + " events...");
                } else {
                    Log.i("ProximitySDK", "Delayed Event List is the wrong type... ");
                }
            } catch(Exception e) {
                Log.i("ProximitySDK", "Delayed Event List is new." );
            }
        }
        return instance;
    }


    private void setEvents(ArrayList<DelayedEvent> events) {
        this.events = events;
    }

    /**
     * Writes the whole list each time. A failure is only logged, so memory and storage differ
     * until the next successful write.
     */
    private void persist(Context ctx) {
        try {
            ObjectPersister persister = new ObjectPersister(ctx);
            persister.writeObject("sw_del", this.events);
        } catch (Exception e) {
            Log.i("ProximitySDK", "Delayed Event List. Failed to persist. " + e.getMessage() );
        }
    }

    public int size() {
        int length = this.events.size();
        return length;
    }

    /**
     * Removing through the iterator lets ready entries leave the list during the scan, and
     * actionList keeps their list order. The list is persisted even when nothing was removed.
     */
    public synchronized ArrayList<DelayedEvent> popReadyEvents(Context ctx, long now) {
        Iterator<DelayedEvent> itr = events.iterator();
        DelayedEvent deleg;
        ArrayList<DelayedEvent> actionList = new ArrayList<>();
        while (itr.hasNext()) {
            deleg = itr.next();
            // An entry is ready when its delayed date is at or before now; for example, a date of
            // 5000 with now at 5000 pops it.
            if (deleg.getEvent().getDelayedDate() <= now) {
                actionList.add(deleg);
                itr.remove();
            }
        }
        if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) Log.i("ProximitySDK", "DelayedEventList.popReadyEventList: " + actionList.size());
        persist(ctx);
        return actionList;
    }

    public synchronized void addEvent(Context ctx, DelayedEvent event) {

        // A delayed date of -1 marks an event that can't be scheduled. It is dropped without
        // touching the existing entries.
        if (event.getEvent() != null && event.getEvent().getDelayedDate() == -1) {
            // it's unscheduleable;
            if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) Log.i("ProximitySDK", "DelayedEventList.addEvent: event is unscheduleable. " + event.getEvent().getId());
            return;
        }

        Iterator<DelayedEvent> itr = events.iterator();
        DelayedEvent delayedEvent;
        // The loop stops after the first entry with the same id (ids compared with ==), so at most
        // one earlier copy is replaced.
        while(itr.hasNext()) {
            delayedEvent = itr.next();
            if(delayedEvent.getEvent().getId() == event.getEvent().getId() ) {
                itr.remove();
                break;
            }
        }

        if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) {
            String dateString = new SimpleDateFormat("hh:mm:ss MM/dd/yyyy", Locale.US).format(event.getEvent().getDelayedDate());
            Log.i("ProximitySDK", "DelayedEventList.addEvent: " + event.getEvent().getId() + " at " + dateString );
        }

        // The new entry goes to the end of the list, not into the old entry's position.
        this.events.add(event);

        persist(ctx);
    }

    /**
     * Only entries whose trigger is a ServerTag are considered, and every entry with matching
     * unique chars is removed, not just the first.
     */
    public synchronized void cancelEvent(Context ctx, String tagUniqueChars) {
        Iterator<DelayedEvent> itr = events.iterator();
        DelayedEvent delayedEvent;
        Object obj;
        while(itr.hasNext()) {
            delayedEvent = itr.next();
            obj = delayedEvent.getTrigger();
            if (obj instanceof ServerTag) {
                if (((ServerTag) obj).getUnique_chars().equals(tagUniqueChars)) {
                    itr.remove();
                    if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) Log.i("ProximitySDK", "DelayedEventList.cancelEvent: " + tagUniqueChars );
                }
            }
        }
        persist(ctx);
    }

    /**
     * A read-only check, so a poller can skip popReadyEvents and its write to storage when nothing
     * is due.
     */
    public synchronized boolean hasReadyEvents(long currentTime) {
        Iterator<DelayedEvent> itr = events.iterator();
        DelayedEvent deleg;
        while (itr.hasNext()) {
            deleg = itr.next();
            if (deleg.getEvent().getDelayedDate() <= currentTime) {
                if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) Log.i("ProximitySDK", "DelayedEventList.hasReadyEvents: true");
                return true;
            }
        }
        return false;
    }

    public synchronized void cancelAllEvents(Context ctx) {
        // Swaps in a fresh empty list and persists it.
        this.events =  new ArrayList<>();
        if (SdkConfig.debugEnabled && SdkConfig.logLevel >= 2) Log.i("ProximitySDK", "DelayedEventList.cancelAllEvents." );
        persist(ctx);
    }
}
