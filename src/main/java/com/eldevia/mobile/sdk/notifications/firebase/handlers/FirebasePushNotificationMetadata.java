package com.eldevia.mobile.sdk.notifications.firebase.handlers;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Representation of a push notification payload to be translated to a local notification in the SDK.
 */
public class FirebasePushNotificationMetadata {

    /**
     * This string is displayed in the collapsed notification within Notification Center.
     */
    @SerializedName("collapsedMessage")
    private String collapsedMessage;

    /**
     * If the notification is expanded, this message is displayed instead of the collapsedMessage.
     */
    @SerializedName("expandedMessage")
    private String expandedMessage;

    /**
     * String is the title of the notification to be displayed within the notification itself.
     */
    @SerializedName("title")
    private String title;

    /**
     * This is a map of data to be sent with the opening of the application.
     */
    @SerializedName("payload")
    private Map<String, String> payload;

    /**
     * Prints every field, including the whole payload map, so all payload entries appear wherever
     * this object is logged.
     */
    @Override public String toString() {
        return "FirebasePushNotificationMetadata(collapsedMessage=" + this.getCollapsedMessage() + ", expandedMessage=" + this.getExpandedMessage() + ", title=" + this.getTitle() + ", payload=" + this.getPayload() + ")";
    }

    /**
     * Fields missing from the JSON are left null; the handler passes them on unchanged.
     */
    public FirebasePushNotificationMetadata() {
    }

    public String getCollapsedMessage() {
        return this.collapsedMessage;
    }

    public void setCollapsedMessage(String collapsedMessage) {
        this.collapsedMessage = collapsedMessage;
    }

    public String getExpandedMessage() {
        return this.expandedMessage;
    }

    public void setExpandedMessage(String expandedMessage) {
        this.expandedMessage = expandedMessage;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored map itself, not a copy, and it is null when no payload was set.
     */
    public Map<String, String> getPayload() {
        return this.payload;
    }

    public void setPayload(Map<String, String> payload) {
        this.payload = payload;
    }
}
