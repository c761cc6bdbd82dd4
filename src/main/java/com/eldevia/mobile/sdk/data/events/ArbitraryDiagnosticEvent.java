/*
 * KinesisEvent subtype that carries one free-text message, which Gson writes under the key
 * "message"; the message is null until setMessage is called.
 */
package com.eldevia.mobile.sdk.data.events;

import com.google.gson.annotations.SerializedName;

public class ArbitraryDiagnosticEvent extends KinesisEvent {

    @SerializedName("message")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public ArbitraryDiagnosticEvent(EventType eventType) {
        super(eventType);
    }

}
