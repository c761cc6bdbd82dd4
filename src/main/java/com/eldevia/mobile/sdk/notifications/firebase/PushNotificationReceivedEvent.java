/*
 * Event recorded when a push notification arrives, serialized by Gson under the field names given.
 * It carries the message id, the cloud service that delivered the push, and a list of payload
 * entries describing how each part of the push was handled.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

import com.google.gson.annotations.SerializedName;
import com.eldevia.mobile.sdk.data.events.KinesisEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationReceivedEvent extends KinesisEvent {

    public void setMessageId(String messageId) { this.messageId = messageId; }

    public String getMessageId() {
        return messageId;
    }

    public void setCloudService(PushNotificationCloudServiceType cloudService) { this.cloudService = cloudService; }

    public PushNotificationCloudServiceType getCloudService() {
        return cloudService;
    }

    public PushNotificationReceivedEvent() {
        // Fixes the event type, so every instance reports as a push-received event.
        super(SdkEvent.EventType.PUSH_NOTIFICATION_RECEIVED);
    }


    /**
     * Returns the live list, not a copy; callers add entries to it directly.
     */
    public List<PushReceivedPayload> getPayload(){
        return payload;
    }

    @SerializedName("messageId") private String messageId;
    @SerializedName("cloudService") private PushNotificationCloudServiceType cloudService;
    /**
     * Starts empty rather than null, so callers can add entries without a check and an unhandled
     * push serializes as an empty list.
     */
    @SerializedName("payload") private List<PushReceivedPayload> payload = new ArrayList<>();
}
