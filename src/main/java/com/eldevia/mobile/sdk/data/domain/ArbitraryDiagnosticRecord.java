/*
 * Adds a free-text message, mapped to the Gson field "message", to the common record fields
 * inherited from KinesisRecord.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

public class ArbitraryDiagnosticRecord extends KinesisRecord {

    @SerializedName("message")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
