/*
 * Immutable pair of a push instruction string and a handler name. Both fields are final and are
 * set once by the Lombok-generated constructor; there are no setters.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import lombok.RequiredArgsConstructor;

/**
 * Lombok generates a constructor that takes the final fields in declaration order, that is
 * (pushInstruction, handlerName). Reordering the fields therefore changes the constructor's
 * argument order.
 */
@RequiredArgsConstructor
public class PushReceivedRecordPayload {

    @SerializedName("pushInstruction")
    private final String pushInstruction;

    @SerializedName("handlerName")
    private final String handlerName;

    @Override
    public String toString() {
        return "PushReceivedRecordPayload(pushInstruction=" + getPushInstruction() + ", handlerName=" + getHandlerName() + ")";
    }

    public String getPushInstruction() {
        return pushInstruction;
    }

    public String getHandlerName() {
        return handlerName;
    }
}
