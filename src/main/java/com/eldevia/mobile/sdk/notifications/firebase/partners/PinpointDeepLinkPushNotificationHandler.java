/*
 * Pinpoint handler for deep-link pushes. It claims messages that carry pinpoint.deeplink, copies
 * that value into the extras under com.eldevia.sdk.deeplink, and triggers the notification with
 * the OPEN_DEEPLINK action and a fixed id that differs from the URL and open-app handler ids.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

import java.util.HashMap;
import java.util.Map;

/**
 * Instructs to open the application at the URI given as metadata.
 * Example:
 * {
 *    pinpoint.deeplink:  "http://deeplink.example"
 * }
 */
class PinpointDeepLinkPushNotificationHandler extends BasePinpointPushNotificationHandler {
    PinpointDeepLinkPushNotificationHandler(Logger logger, NotificationGenerator notificationGenerator) {
        super(logger, notificationGenerator);
    }

    @Override
    protected Map<String, String> buildExtras(Map<String, String> pushPayloadData) {
        Map<String, String> extras = new HashMap<>();

        // The base class checks only that the key exists, so a key mapped to null still reaches
        // this line and is copied as null.
        extras.put("com.eldevia.sdk.deeplink", pushPayloadData.get("pinpoint.deeplink"));

        return extras;
    }

    @Override
    protected String handlerName() {
        return "PinpointDeepLinkPushNotificationHandler";
    }

    @Override
    protected int notificationId() {
        return 65342932;
    }

    @Override
    protected String requiredKey() {
        return "pinpoint.deeplink";
    }

    @Override
    protected String notificationAction() {
        return "OPEN_DEEPLINK";
    }
}
