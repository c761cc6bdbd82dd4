package com.eldevia.mobile.registered.business.earnwallv2

import com.eldevia.earnwallsdk.eventlogger.EarnWallSdkEventLogger
import com.eldevia.mobile.common.business.Analytics

import javax.inject.Inject

/**
 * Forwards each SDK event to the app's Analytics instance, with the action and metadata unchanged
 * (a null metadata value goes as an empty string).
 */
class EarnWallAnalyticsEventLogger @Inject constructor(private val analytics: Analytics) :
    EarnWallSdkEventLogger {
    override fun logEvent(userAction: Long, metaData: Map<String, String?>) {
        analytics.logEvent(userAction, metaData.mapValues { it.value ?: "" })
    }
}
