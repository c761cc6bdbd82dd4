/*
 * Only known payload action: JSON "view" maps to VIEW, any other value to null.
 */
package com.eldevia.mobile.notifications

import com.google.gson.annotations.SerializedName

enum class PushNotificationPayloadAction {
    @SerializedName("view")
    VIEW
}
