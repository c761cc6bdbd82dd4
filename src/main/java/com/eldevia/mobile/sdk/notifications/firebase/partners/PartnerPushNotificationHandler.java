/*
 * Contract for partner handlers, which take raw push key-values and return a PushReceivedPayload,
 * or null when they decline.
 */
package com.eldevia.mobile.sdk.notifications.firebase.partners;

import com.eldevia.mobile.sdk.notifications.firebase.PushReceivedPayload;

import java.util.Map;

public interface PartnerPushNotificationHandler {
    PushReceivedPayload handle(Map<String, String> pushPayloadData);
}
