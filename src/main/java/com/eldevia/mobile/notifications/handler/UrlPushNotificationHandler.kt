package com.eldevia.mobile.notifications.handler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the URL of an "open URL" push (extra com.eldevia.sdk.url) in the browser.
 */
class UrlPushNotificationHandler: PushNotificationHandler() {
    override fun handle(context: Context, intent: Intent) {
        val url = intent.getStringExtra(EXTRA_URL)
        if (url.isNullOrBlank()) return

        with(Intent(Intent.ACTION_VIEW, Uri.parse(url))) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // With no browser to take it, the notification is dropped.
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    companion object {
        const val EXTRA_URL = "com.eldevia.sdk.url"
    }
}
