/*
 * Gson model of a notification payload; screen or action values Gson cannot match become null, and
 * data reads the "data" key.
 */
package com.eldevia.mobile.notifications

import com.google.gson.annotations.SerializedName

data class PushNotificationPayload(@SerializedName("screen") val screen: PushNotificationPayloadScreen?,
                                   @SerializedName("action") val action: PushNotificationPayloadAction?,
                                   var data: String?)
