package com.eldevia.mobile.notifications.handler

import android.content.Context
import android.content.Intent

import com.eldevia.mobile.landing.presentation.LandingActivity

/**
 * Opens the app from an "open app" push: the launcher screen, which routes on through the flow.
 */
class AppPushNotificationHandler: PushNotificationHandler() {
    override fun handle(context: Context, intent: Intent) {
        with(Intent(context, LandingActivity::class.java)) {
            // Started from a receiver, so it needs a task of its own.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
