/*
 * Delivers data messages to the SDK's Firebase messaging service the way the platform would, as a
 * MESSAGING_EVENT intent, and checks each handler's effect. The effects checked are shown
 * notifications, a refreshed plan, new media requests, and the received-push Kinesis record naming
 * the handler. The push helper creates the service, runs one start command and waits until the
 * service stops itself, so each message has been handled before the test goes on.
 */
package com.eldevia.mobile.sdk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eldevia.mobile.sdk.notifications.firebase.SdkFirebasePushNotificationService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each push handler, the message delivered to the messaging service as the platform does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushJobsTest {

    private final SdkHarness harness = new SdkHarness().build();

    @Test
    public void notificationPushesShowANotification() {
        harness.register();
        push("m1", "notification_v1", "{\"title\":\"Weekly bonus\",\"collapsedMessage\":\"Open to claim\","
                + "\"expandedMessage\":\"Open the app to claim\",\"payload\":{\"screen\":\"rewards\"}}");
        // This message uses pinpoint keys instead of a JSON body; the arguments after the message
        // ID alternate key and value.
        push("m2", "pinpoint.url", "http://127.0.0.1/offer", "pinpoint.notification.title", "An offer");

        NotificationManager manager = (NotificationManager) harness.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The two notifications are looked up by the fixed IDs the SDK is expected to post them
        // under, one for each message.
        Notification local = shadowOf(manager).getNotification(65347289);
        assertEquals("Weekly bonus", shadowOf(local).getContentTitle().toString());
        Notification partner = shadowOf(manager).getNotification(65342931);
        assertEquals("An offer", shadowOf(partner).getContentTitle().toString());

        JsonObject received = harness.awaitKinesisRecord(90);    // PUSH_NOTIFICATION_RECEIVED
        assertNotNull(received);
    }

    @Test
    public void refreshPushesRefreshThePlanAndTheContent() {
        harness.register();
        // Clearing the stored plan before the refresh push means the registered check can pass
        // only if the push restored the plan.
        harness.prefs("com.eldevia.mobile.sdk.data.planrepo").edit().clear().commit();
        push("m3", "refresh_plan_v1", "{}");
        assertTrue(harness.sdk.getAdService().isRegistered());

        // The count is taken before the push, so the wait below detects at least one new media
        // request.
        int mediaRequests = harness.backend.mediaRequests.size();
        // The content refresh push carries the literal string "null" as its body.
        push("m4", "refresh_content_v1", "null");
        SdkHarness.await(() -> harness.backend.mediaRequests.size() > mediaRequests);
        assertTrue(harness.backend.mediaRequests.size() > mediaRequests);
        assertEquals("ContentPushNotificationHandler_v1", receivedHandler("m4"));
    }

    /** The handler named by the received-push record the SDK logs for this message (null if none arrives). */
    private String receivedHandler(String messageId) {
        // Only records for this message ID with a non-empty payload count; when several match,
        // awaitKinesisRecord answers the last one found.
        JsonObject received = harness.awaitKinesisRecord(90, record -> messageId.equals(record.get("messageId").getAsString())
                && record.getAsJsonArray("payload").size() > 0);
        return received == null ? null
                : received.getAsJsonArray("payload").get(0).getAsJsonObject().get("handlerName").getAsString();
    }

    /** Delivers one data message (key, value pairs) to the SDK's messaging service and waits until it is handled. */
    private void push(String messageId, String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(harness.app, SdkFirebasePushNotificationService.class)
                .putExtra("google.message_id", messageId).putExtra("from", "/topics/1-ops-refresh_plan_v1");
        // Extras are read in pairs, so an odd number of data arguments ends in an
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        SdkFirebasePushNotificationService service =
                Robolectric.buildService(SdkFirebasePushNotificationService.class, intent).create().startCommand(0, 1).get();
        // The service stopping itself is the signal that the message has been handled.
        SdkHarness.await(() -> shadowOf(service).isStoppedBySelf());
    }
}
