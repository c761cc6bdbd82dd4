/*
 * Runs a server event once a geofence, Wi-Fi network, beacon or tag transition fires it. Each
 * public dispatch method maps its numeric event type to a TriggerType and hands off to dispatch.
 * dispatch checks the event's conditions and offer interval, posts its notification, reports the
 * impression to the server and stamps the trigger time. There is one instance per process, bound
 * to the application context.
 */
package com.rennetec.library;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Runs an event that a transition (or its delay) fired: checks its conditions and offer interval,
 * shows its notification and records the impression. Event types: 1 enter, 2 dwell, 3 exit,
 * 4 hover, 5 connect, 6 disconnect.
 */
public class EventDispatcher {

    private static final String CHANNEL_ID = "proximity";
    @SuppressLint("StaticFieldLeak")
    private static EventDispatcher instance;
    /**
     * The application context, taken in getInstance and used for notifications and server calls.
     */
    private final Context context;

    private EventDispatcher(Context context) {
        this.context = context;
    }

    public static synchronized EventDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new EventDispatcher(context.getApplicationContext());
        }
        return instance;
    }

    public void dispatchWifiEvent(int eventType, WifiNetwork network, Event event) {
        // Indexed by event type minus one; for Wi-Fi, hover (4) reuses the dwell trigger.
        TriggerType[] triggers = {TriggerType.swWifiEnter, TriggerType.swWifiDwell, TriggerType.swWifiExit,
                TriggerType.swWifiDwell, TriggerType.swWifiConnect, TriggerType.swWifiDisconnect};
        dispatch(null, trigger(triggers, eventType), network, event);
    }

    public void dispatchFenceEvent(Location location, int eventType, Fence fence, Event event) {
        TriggerType[] triggers = {TriggerType.swGeoFenceEnter, TriggerType.swGeoFenceDwell, TriggerType.swGeoFenceExit};
        dispatch(location, trigger(triggers, eventType), fence, event);
    }

    public void dispatchBeaconEvent(int eventType, Beacon beacon, Event event) {
        TriggerType[] triggers = {TriggerType.swBleEnter, TriggerType.swBleDwell, TriggerType.swBleExit, TriggerType.swBleHover};
        dispatch(null, trigger(triggers, eventType), beacon, event);
    }

    public void dispatchTagEvent(int eventType, ServerTag tag, Event event) {
        // Tags always report a tap, whatever eventType holds.
        dispatch(null, TriggerType.swNfcTap, tag, event);
    }

    private static TriggerType trigger(TriggerType[] byType, int eventType) {
        // Out-of-range types are clamped: 0 or less picks the first entry, and anything past the
        // end picks the last. For example, type 4 on the three fence triggers gives min(3, 4) - 1
        // = 2, the exit trigger.
        return byType[Math.max(0, Math.min(byType.length, eventType) - 1)];
    }

    /**
     * An event runs when no condition rules it out (a matcher answering -1) and it was not offered
     * within its offer interval.
     */
    private void dispatch(Location location, TriggerType trigger, Trackable trackable, Event event) {
        long now = System.currentTimeMillis();
        // A failing condition stops the event before the offer interval is checked and leaves the
        // trigger time untouched, so the interval does not restart.
        for (AttributeMatcher condition : event.getConditions()) {
            if (condition.matches(context, condition.name) < 0) {
                Logger2.logInfo(context, "ProximitySDK", "EventDispatcher: event " + event.getId() + " ruled out by " + condition.name);
                return;
            }
        }
        if (event.isWithinOfferInterval(now)) {
            return;
        }
        NotificationConfig notification = event.getNotification();
        if (notification != null) {
            // The event id doubles as the notification id, so a repeat of the same event replaces
            // its earlier notification.
            showNotification(event.getId(), notification);
        }
        new ServerAdapter(context).trackImpression(location, event.getId(), false, trigger.getCode(),
                trackable.getId(), trackable.getVisitID());
        // Stamped last so the offer interval counts from this run, and only from runs that got
        // this far.
        event.updateTriggerTime(context, now);
    }

    private void showNotification(int id, NotificationConfig notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // Channels exist only from API 26; creating one again with the same id is allowed and
            // still leaves one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Nearby", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setAutoCancel(true)
                .build());
    }
}
