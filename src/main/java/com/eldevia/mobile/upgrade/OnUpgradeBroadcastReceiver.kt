/*
 * Logs an app-upgrade analytics event each time this receiver gets a broadcast.
 */
package com.eldevia.mobile.upgrade

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.common.business.Analytics

import javax.inject.Inject

class OnUpgradeBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analytics: com.eldevia.mobile.common.business.Analytics

    override fun onReceive(ctx: Context, intent: Intent) {
        // Injection runs on every delivery, before analytics is used; reading the lateinit field
        // first would throw.
        EldeviaApp.useCaseComponent.injectInto(this)
        analytics.logEvent(Analytics.APP_UPGRADE)

    }
}
