/*
 * Turns a decoded push message into a local notification. handle reads the title and both messages
 * from the metadata, serializes the payload map back to JSON with one shared Gson instance, logs
 * that JSON, and passes everything to NotificationGenerator under the LOCAL_NOTIFICATION action.
 */
package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import com.google.gson.Gson;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

import java.util.HashMap;
import java.util.Map;

public class GenerateLocalNotificationHandler_v1 implements PushNotificationHandler<FirebasePushNotificationMetadata> {
    private final Logger logger;
    private final NotificationGenerator notificationGenerator;
    private static final Gson gson = new Gson();

    public GenerateLocalNotificationHandler_v1(Logger logger, NotificationGenerator notificationGenerator) {
        this.logger = logger;
        this.notificationGenerator = notificationGenerator;
    }
    @Override
    public Class<FirebasePushNotificationMetadata> getDataTypeClazz() {
        return FirebasePushNotificationMetadata.class;
    }

    @Override
    public void handle(FirebasePushNotificationMetadata data) {
        String collapsedMessage = data.getCollapsedMessage();
        String expandedMessage = data.getExpandedMessage();
        String title = data.getTitle();
        Map<String, String> tmp = new HashMap<>();
        Map<String, String> payload = data.getPayload();
        // Gson renders a null payload as the text "null", so the extra is then that string rather
        // than missing.
        String payloadStr = gson.toJson(payload);
        logger.i(getName(), "Payload : " + payloadStr);
        tmp.put("payload", payloadStr);
        // The JSON string is the only extra, stored under "payload"; the title, collapsed message
        // and expanded message are passed in that order with a fixed notification id.
        notificationGenerator.triggerNotification(title, collapsedMessage, expandedMessage, "LOCAL_NOTIFICATION", 65347289, tmp);
    }

    @Override
    public String getName() {
        return "GenerateLocalNotificationHandler_v1";
    }
}
