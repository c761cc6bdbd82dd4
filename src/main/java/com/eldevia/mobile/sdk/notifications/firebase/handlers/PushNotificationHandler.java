package com.eldevia.mobile.sdk.notifications.firebase.handlers;

/**
 * T is the payload type that handle receives.
 */
public interface PushNotificationHandler<T> {

    /**
     * Class of the argument handle expects; Void means none is used.
     */
    Class<T> getDataTypeClazz();

    /**
     * This is used only for logging purposes.
     * */
    String getName();

    void handle(T payload);
}
