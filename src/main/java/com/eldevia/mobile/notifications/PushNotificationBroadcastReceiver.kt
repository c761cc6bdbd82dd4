/*
 * Takes push notification broadcasts, stores the intent's action in the injected
 * PushNotificationType, and passes the intent to a PushNotificationHandler chosen from that
 * action.
 */
package com.eldevia.mobile.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.notifications.handler.PushNotificationHandler
import com.eldevia.mobile.notifications.handler.PushNotificationType

import javax.inject.Inject

class PushNotificationBroadcastReceiver: BroadcastReceiver() {
    @Inject lateinit var handler: PushNotificationHandler
    @Inject lateinit var type: PushNotificationType

    override fun onReceive(context: Context, intent: Intent) {
        EldeviaApp.useCaseComponent.injectInto(this)
        type.type = intent.action
        // Injecting again after type is set reruns the unscoped handler provider, so handler
        // matches the new action.
        EldeviaApp.useCaseComponent.injectInto(this)

        handler.handle(context, intent)
    }
}
