/*
 * Pinpoint handler for URL pushes. It claims messages that carry pinpoint.url, puts that value
 * into the extras under com.eldevia.sdk.url, and triggers the notification with the OPEN_URL
 * action and this handler's fixed id.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

import java.util.HashMap;
import java.util.Map;

/**
 * Instructs to open a browser at the URI given as metadata.
 * Example:
 * {
 *    pinpoint.url:  "http://url.example"
 * }
 */
class PinpointUrlPushNotificationHandler extends BasePinpointPushNotificationHandler {
    PinpointUrlPushNotificationHandler(Logger logger, NotificationGenerator notificationGenerator) {
        super(logger, notificationGenerator);
    }

    @Override
    protected Map<String, String> buildExtras(Map<String, String> pushPayloadData) {
        Map<String, String> extras = new HashMap<>();

        // This key must stay the same string that requiredKey returns; otherwise a message
        // accepted by the base class would carry a null URL.
        extras.put("com.eldevia.sdk.url", pushPayloadData.get("pinpoint.url"));

        return extras;
    }

    @Override
    protected String handlerName() {
        return "PinpointUrlPushNotificationHandler";
    }

    @Override
    protected int notificationId() {
        return 65342931;
    }

    @Override
    protected String requiredKey() {
        return "pinpoint.url";
    }

    @Override
    protected String notificationAction() {
        return "OPEN_URL";
    }
}
