/*
 * Builds app-download events for the Fyber partner and holds the support-link click event.
 */
package com.eldevia.earnwallsdk.eventlogger.events

import com.eldevia.earnwallsdk.eventlogger.events.Event.Companion.FROM_TAB_ATTRIBUTE

object FyberEvents {
    val CLICK_FYBER_SUPPORT_URL = Event.earnWallEvent(6399, "FyberSupportOpened")

    /**
     * The offer id is stored as itemId and the tab name under fromTab; a null offer id leaves
     * itemId out.
     */
    fun fyberTapToOpen(fromTab: String, fyberOfferId: String?) = Event.fyberEvent(6300, "EarnWallFyberClicked", fyberOfferId = fyberOfferId, mapOf(FROM_TAB_ATTRIBUTE to fromTab))

    fun fyberOpenDownload(fyberOfferId: String?) = Event.fyberEvent(6301, "EarnWallFyberOpenDownload", fyberOfferId = fyberOfferId)
}
