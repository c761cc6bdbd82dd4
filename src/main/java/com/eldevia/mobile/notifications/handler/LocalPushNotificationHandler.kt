/*
 * Opens a screen from a local notification: reads the JSON string in the "payload" extra, parses
 * it with Gson into PushNotificationPayload, and starts either OfferDetailActivity or the home
 * activity taken from flow. Intents without the extra do nothing. Malformed JSON is logged to
 * Analytics and falls back to the home screen.
 */
package com.eldevia.mobile.notifications.handler

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.notifications.PushNotificationPayload
import com.eldevia.mobile.notifications.PushNotificationPayloadAction
import com.eldevia.mobile.notifications.PushNotificationPayloadScreen
import com.eldevia.mobile.registered.presentation.OfferDetailActivity

class LocalPushNotificationHandler: PushNotificationHandler() {
    companion object {
        const val notification_payload = "payload"
    }

    override fun handle(context: Context, intent: Intent) {
        try {
            if (intent.hasExtra(notification_payload)) {
                val payloadString = intent.getStringExtra(notification_payload)
                // Gson returns null for a null or empty string, so that case falls back to a home
                // payload with view action and empty data.
                val payload: PushNotificationPayload =
                        Gson().fromJson(payloadString, PushNotificationPayload::class.java)
                                ?: PushNotificationPayload(PushNotificationPayloadScreen.HOME_OVERVIEW, PushNotificationPayloadAction.VIEW, "")

                // A null screen, from an absent or unknown JSON value, reaches else and opens
                // home.
                when (payload.screen) {
                    PushNotificationPayloadScreen.OFFER_DETAILS -> {
                        gotoOfferDetailsActivity(context, payload)
                    }
                    PushNotificationPayloadScreen.HOME_OVERVIEW,
                    PushNotificationPayloadScreen.OFFER_WALL -> {
                        gotoScreenInHomeActivity(context, payload)
                    }
                    else -> gotoScreenInHomeActivity(context, payload)
                }
            }
        } catch (e : JsonSyntaxException){
            Analytics.logFullException(e,this::class.javaObjectType.name)
            val payload = PushNotificationPayload(PushNotificationPayloadScreen.HOME_OVERVIEW,PushNotificationPayloadAction.VIEW,"")
            gotoScreenInHomeActivity(context,payload)
        }
    }

    private fun gotoScreenInHomeActivity(context: Context, payload: PushNotificationPayload) {
        with(Intent(context, flow.homeActivity.java)) {
            // Only the offer wall passes data on, under LaunchFromOffers; other screens start home
            // with no extra.
            if (payload.screen == PushNotificationPayloadScreen.OFFER_WALL) {
                putExtra("LaunchFromOffers", payload.data)
            }

            // NEW_TASK with CLEAR_TASK replaces any existing task, so home becomes the only
            // activity in it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(this)
        }
    }

    private fun gotoOfferDetailsActivity(context: Context, payload: PushNotificationPayload) {
        with(Intent(context, OfferDetailActivity::class.java)) {
            putExtra(OfferDetailActivity.extraLink, payload.data)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
