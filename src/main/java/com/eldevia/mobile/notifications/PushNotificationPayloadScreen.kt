/*
 * Screens a payload can name, mapped from the JSON strings home, offers and offer.
 */
package com.eldevia.mobile.notifications

import com.google.gson.annotations.SerializedName

enum class PushNotificationPayloadScreen {
    @SerializedName("home")
    HOME_OVERVIEW,

    @SerializedName("offers")
    OFFER_WALL,

    @SerializedName("offer")
    OFFER_DETAILS
}
