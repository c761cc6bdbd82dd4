package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import java.util.Map;

/**
 * This instruction handler is selected when the caller has sent an instruction that we don't know how to process.
 */
public class NoOpPushNotificationHandler implements PushNotificationHandler<Map> {

    /**
     * Declares a raw Map so that any payload shape can be passed in and ignored.
     */
    @Override public Class<Map> getDataTypeClazz() {
        return Map.class;
    }

    @Override public String getName() {
        return "NoOp";
    }

    /**
     * Leaves the payload untouched and shows nothing.
     */
    @Override
    public void handle(Map payload) {
        //No operation.
    }
}
