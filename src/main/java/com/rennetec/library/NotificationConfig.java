/*
 * Holds a notification's type, title and text, fixed at construction; it is Serializable so it can
 * be stored along with a serialized event.
 */
package com.rennetec.library;

import java.io.Serializable;

/**
 * The notification an event shows when it is dispatched.
 */
public class NotificationConfig implements Serializable {

    private final int type;
    private final String title;
    private final String text;

    public NotificationConfig(int type, String title, String text) {
        this.type = type;
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
