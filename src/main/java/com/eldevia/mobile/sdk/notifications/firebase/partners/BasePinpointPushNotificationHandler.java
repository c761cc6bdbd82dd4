/*
 * Shared flow for the Pinpoint partner handlers. Each subclass supplies a required key, a name, a
 * notification id and an action, and may override buildExtras. handle returns null unless the
 * payload contains the required key. Otherwise it reads the Pinpoint title and body, triggers a
 * notification and returns a PushReceivedPayload built from the key and the handler name.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.notifications.NotificationGenerator;
import com.eldevia.mobile.sdk.notifications.firebase.PushReceivedPayload;

import java.util.HashMap;
import java.util.Map;

abstract class BasePinpointPushNotificationHandler implements PartnerPushNotificationHandler {
    private final Logger logger;
    private final NotificationGenerator notificationGenerator;

    BasePinpointPushNotificationHandler(Logger logger, NotificationGenerator notificationGenerator) {
        this.logger = logger;
        this.notificationGenerator = notificationGenerator;
    }

    protected abstract String handlerName();
    protected abstract int notificationId();
    protected abstract String requiredKey();
    protected abstract String notificationAction();

    @Override
    public PushReceivedPayload handle(Map<String, String> pushPayloadData) {

        getLogger().i(handlerName(), "Checking if able to handle push notification.");

        // Verify this key exists so as to make sure we're able to process this pinpoint request
        if (pushPayloadData.containsKey(requiredKey())) {
            getLogger().i(handlerName(), "Can handle push notification! Handling now.");
        } else {
            getLogger().i(handlerName(), "NOT handling push notification! Ignoring.");
            // null tells the caller that this handler did not take the message.
            return null;
        }

        // Either value is null when its key is absent, and that null is passed on unchanged.
        String title = pushPayloadData.get("pinpoint.notification.title");
        String body = pushPayloadData.get("pinpoint.notification.body");

        getLogger().i(handlerName(), "Push notification title: [" + title + "]");
        getLogger().i(handlerName(), "Push notification body: [" + body + "]");

        Map<String, String> extras = buildExtras(pushPayloadData);

        // The body fills both the collapsed and the expanded message slots.
        notificationGenerator.triggerNotification(
                title,
                body,
                body,
                notificationAction(),
                notificationId(),
                extras);

        PushReceivedPayload payload = new PushReceivedPayload(requiredKey(), handlerName());

        return payload;
    }


    /**
     * By default the extras are a new, empty HashMap; the URL and deep-link subclasses override
     * this to put their link under their own extra key.
     */
    protected Map<String, String> buildExtras(Map<String, String> pushPayloadData) {
        return new HashMap<>();
    }

    protected Logger getLogger() {
        return logger;
    }
}
