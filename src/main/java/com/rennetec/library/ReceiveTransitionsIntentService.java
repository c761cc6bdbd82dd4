/*
 * Runs on the IntentService worker thread, one intent at a time. It decodes the GeofencingEvent,
 * looks up each triggering geofence by its request id, stores the raw transition on the fence, and
 * then acts on enter, dwell or exit. Enter and dwell share runEvents, which either queues an event
 * on DelayedEventList or dispatches it through EventDispatcher, then stamps and records it. The
 * ProximityService singleton supplies the reporter, the location handler and its update task, so
 * nothing is handled while that singleton is absent.
 */
package com.rennetec.library;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;

/**
 * Receives the geofence transitions of the fences GeofenceUpdater registered. Entering starts a
 * visit, fetches the fence's events and reports the transition; dwelling reports it; leaving runs
 * GeoFenceExitTask with the fence's exit event. Enter and dwell events run now or after their delay.
 */
public class ReceiveTransitionsIntentService extends IntentService {

    public ReceiveTransitionsIntentService() {
        super("ReceiveTransitionsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        ProximityService service = ProximityService.getInstance();
        // A null or failed event, or no running ProximityService, ends handling after a warning.
        if (geofencingEvent == null || geofencingEvent.hasError() || service == null) {
            Logger2.logWarning(this, "ProximitySDK", "ReceiveTransitionsIntentService: transition not handled");
            return;
        }
        int transition = geofencingEvent.getGeofenceTransition();
        Location location = geofencingEvent.getTriggeringLocation();
        for (Geofence geofence : geofencingEvent.getTriggeringGeofences()) {
            // The request id is parsed as the integer fence id. A non-numeric id throws
            // NumberFormatException and stops the rest of the loop; an id with no stored fence is
            // skipped.
            Fence fence = AdvertisingIds.getInstance(this).getFence(Integer.parseInt(geofence.getRequestId()));
            if (fence == null) {
                continue;
            }
            fence.setGoogleGeofenceState(transition);
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                // The new visit id and start time are set before addFence and the report calls
                // run.
                fence.startVisit(System.currentTimeMillis());
                fence.setActivityState(1);
                AdvertisingIds.getInstance(this).addFence(fence);
                new ServerAdapter(this).fenceDiscovery(fence);
                service.reporter.reportTransition(this, location, fence, TriggerType.swGeoFenceEnter);
                runEvents(fence.getEvents(EventType.ENTER_EVENT), 1, fence, location);
                if (fence.hasAreaScan()) {
                    ProximityService.locationHandler.post(service.locationUpdateTask);
                }
            } else if (transition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                fence.setActivityState(2);
                service.reporter.reportTransition(this, location, fence, TriggerType.swGeoFenceDwell);
                runEvents(fence.getEvents(EventType.DWELL_EVENT), 2, fence, location);
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                // Only the first exit event goes to the task, or null when there is none. run() is
                // called directly, so the exit work happens on this thread.
                ArrayList<Event> exitEvents = fence.getEvents(EventType.EXIT_EVENT);
                new GeoFenceExitTask(this, fence, exitEvents.isEmpty() ? null : exitEvents.get(0)).run();
            }
        }
    }

    private void runEvents(ArrayList<Event> events, int eventType, Fence fence, Location location) {
        for (Event event : events) {
            if (event.isDelayedAction()) {
                DelayedEventList.getInstance(this).addEvent(this, new DelayedEvent(System.currentTimeMillis(), event, location, eventType, fence));
            } else {
                EventDispatcher.getInstance(this).dispatchFenceEvent(location, eventType, fence, event);
            }
            event.updateTriggerTime(this, System.currentTimeMillis());
            // The record is written whether the event was dispatched or only queued. Any eventType
            // other than 1 is recorded as a dwell event.
            fence.recordEvent(eventType == 1 ? EventType.ENTER_EVENT : EventType.DWELL_EVENT, event);
        }
    }
}
