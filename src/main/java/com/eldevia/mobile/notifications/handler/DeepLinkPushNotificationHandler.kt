package com.eldevia.mobile.notifications.handler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.eldevia.mobile.registered.presentation.OfferDetailActivity

/**
 * Handles deeplinks coming from push notifications, either by going to the home or offer detail activity
 */
class DeepLinkPushNotificationHandler: PushNotificationHandler() {
    override fun handle(context: Context, intent: Intent) {
        val deeplink = intent.getStringExtra("com.eldevia.sdk.deeplink")
        if(deeplink.isNullOrBlank()) return

        with(Uri.parse(deeplink)) {
            // Only links with the boost scheme, case-insensitively, and a host are handled; others are
            // ignored.
            if (scheme?.compareTo("boost", ignoreCase = true) == 0 && host != null) {
                // A host starting with "offers." opens offer details; any other host goes home.
                if (host.startsWith("offers.", ignoreCase = true)) {
                    gotoOfferDetailsActivity(context, this)
                } else {
                    gotoScreenInHomeActivity(context, this)
                }
            }
        }
    }

    private fun gotoScreenInHomeActivity(context: Context, uri: Uri) {
        with(Intent(context, flow.homeActivity.java)) {
            action = Intent.ACTION_VIEW
            data = uri
            // Clears the existing task so home starts fresh with the link as data.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(this)
        }
    }

    private fun gotoOfferDetailsActivity(context: Context, uri: Uri) {
        with(Intent(context, OfferDetailActivity::class.java)) {
            putExtra(OfferDetailActivity.extraLink, uri.getQueryParameter("link"))
            // Started from a receiver, so it needs a task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // If no activity resolves, the notification is dropped without error.
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
