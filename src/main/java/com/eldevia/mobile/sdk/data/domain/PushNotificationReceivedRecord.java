/*
 * Event record that extends KinesisRecord with a message id, a cloud service string and a list of
 * received payloads. The list starts out empty and has no setter. getPayload returns the live list
 * itself, so callers add PushReceivedRecordPayload entries through that reference before the
 * record is serialized.
 */
package com.eldevia.mobile.sdk.data.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationReceivedRecord extends KinesisRecord {

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("cloudService")
    private String cloudService;

    /**
     * Initialized at declaration so that a record built with new has an empty list rather than
     * null, and add can be called on it right away.
     */
    @SerializedName("payload")
    private List<PushReceivedRecordPayload> payload = new ArrayList<>();

    @Override
    public String toString() {
        return "PushNotificationReceivedRecord(messageId=" + getMessageId() + ", cloudService=" + getCloudService() + ", payload=" + getPayload() + ")";
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setCloudService(String cloudService) {
        this.cloudService = cloudService;
    }

    public String getCloudService() {
        return cloudService;
    }

    public List<PushReceivedRecordPayload> getPayload() {
        return payload;
    }
}
