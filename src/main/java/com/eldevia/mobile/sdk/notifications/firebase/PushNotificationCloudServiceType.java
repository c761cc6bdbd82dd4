/*
 * Names the cloud messaging service that delivered a push; FCM is its only value.
 */
package com.eldevia.mobile.sdk.notifications.firebase;

public enum PushNotificationCloudServiceType {
    FCM
}
