/*
 * Picks a PushNotificationHandler for an instruction string from an injected map. It falls back to
 * a NoOpPushNotificationHandler when the instruction is null or has no entry, so any handler it
 * returns is non-null.
 */
package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import com.eldevia.logging.Logger;

import java.util.Locale;
import java.util.Map;

public class PushNotificationHandlerFactory {
    private Logger logger;
    private Map<String, PushNotificationHandler> handlers;

    public PushNotificationHandlerFactory(Logger logger, Map<String, PushNotificationHandler> handlers) {
        this.logger = logger;
        this.handlers = handlers;
    }

    public PushNotificationHandler createFor(String instruction) {
        logger.i("SDK_FCM", "Creating PushNotificationHandler for instruction : " + instruction);
        // A null instruction skips both the lookup and the "Using handler" log and returns this
        // NoOp.
        PushNotificationHandler pushNotificationHandler = new NoOpPushNotificationHandler();
        if (instruction != null) {
            // Only the incoming instruction is lower-cased: "Refresh" looks up "refresh", so map
            // keys must be stored in lower case to ever match.
            pushNotificationHandler = handlers.get(instruction.toLowerCase(Locale.ROOT));
            if (pushNotificationHandler == null) {
                pushNotificationHandler = new NoOpPushNotificationHandler();
            }
            logger.i("SDK_FCM", "Using handler : " + pushNotificationHandler.getName());
        }
        return pushNotificationHandler;
    }
}
