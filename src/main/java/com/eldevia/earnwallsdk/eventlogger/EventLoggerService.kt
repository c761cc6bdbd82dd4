/*
 * Converts SDK actions into Event objects through EventFactory and passes them to the host's
 * logger. Each log method builds one event and sends it through logEvent, which drops the no-op
 * event. The two get methods only build event holders for the web view and the video activity;
 * they log nothing.
 */
package com.eldevia.earnwallsdk.eventlogger

import com.eldevia.earnwallsdk.eventlogger.events.Event
import com.eldevia.earnwallsdk.eventlogger.events.EventFactory
import com.eldevia.earnwallsdk.eventlogger.events.NO_OP_EVENT
import com.eldevia.earnwallsdk.eventlogger.events.VideoActivityEvents
import com.eldevia.earnwallsdk.eventlogger.events.WebViewEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

class EventLoggerService(
        private val earnWallSdkEventLogger: EarnWallSdkEventLogger
) {

    /**
     * Mutable, so the factory can be swapped; every later call uses whichever factory is current.
     */
    var eventFactory: EventFactory = EventFactory()

    fun logEvent(earnWallEvent: Event) {
        // Uses equality with NO_OP_EVENT, so any factory method can return it to suppress logging.
        if (earnWallEvent != NO_OP_EVENT) {
            earnWallSdkEventLogger.logEvent(earnWallEvent.userAction, earnWallEvent.metaData)
        }
    }

    fun logClickProgress(earnWallType: String) {
        logEvent(eventFactory.createEarnWallClickProgressPoints(earnWallType))
    }

    fun logEarnWallClickTabEvent(type: String?) {
        logEvent(eventFactory.createEarnWallClickTabEvents(type))
    }

    fun logEarnWallDisplayEvent(type: String?) {
        logEvent(eventFactory.createEarnWallDisplayEvents(type))
    }

    fun logClickEventForActionableItem(item: EarnWallItem, type: String?) {
        logEvent(eventFactory.createActionableItemClickEvent(item, type))
    }

    fun logOpenExternalLinkEvent(item: EarnWallItem) {
        logEvent(eventFactory.createExternalLinkEvents(item))
    }

    /**
     * Returns the events without logging them; logging them is left to whoever receives them.
     */
    fun getWebViewEvents(item: EarnWallItem): WebViewEvents = eventFactory.createWebViewEvents(item)

    fun getVideoActivityEvents(item: EarnWallItem): VideoActivityEvents = eventFactory.createVideoActivityEvents(item)

}
