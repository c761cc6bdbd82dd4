/*
 * Pinpoint handler for open-app pushes. It keeps the base class's empty extras, so the
 * notification carries only the title, the body, the OPEN_APP action and this handler's fixed id.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;

/**
 * Instructs to open the application.
 * Example:
 *  {
 *      pinpoint.openApp:  "true"
 *  }
 */
class PinpointOpenAppPushNotificationHandler extends BasePinpointPushNotificationHandler {
    PinpointOpenAppPushNotificationHandler(Logger logger, NotificationGenerator notificationGenerator) {
        super(logger, notificationGenerator);
    }

    @Override
    protected String handlerName() {
        return "PinpointOpenAppPushNotificationHandler";
    }

    @Override
    protected int notificationId() {
        return 65342930;
    }

    @Override
    protected String requiredKey() {
        // Only the key's presence matters: {"pinpoint.openApp": "false"} still triggers the
        // notification.
        return "pinpoint.openApp";
    }

    @Override
    protected String notificationAction() {
        return "OPEN_APP";
    }
}
