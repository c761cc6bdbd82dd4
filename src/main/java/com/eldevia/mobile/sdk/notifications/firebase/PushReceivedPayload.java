/*
 * Immutable record of one handled push instruction, pairing the instruction with the name of the
 * handler that took it; Gson writes both fields under the names shown.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.google.gson.annotations.SerializedName;

public class PushReceivedPayload {
    public String getPushInstruction() {
        return pushInstruction;
    }

    public String getHandlerName(){
        return handlerName;
    }

    public PushReceivedPayload(String pushInstruction, String handlerName) {
        this.pushInstruction = pushInstruction;
        this.handlerName = handlerName;
    }

    /**
     * The messaging service sets this to an empty string for data that only the no-op handler
     * matched.
     */
    @SerializedName("pushInstruction") private final String pushInstruction;
    @SerializedName("handlerName") private final String handlerName;
}
