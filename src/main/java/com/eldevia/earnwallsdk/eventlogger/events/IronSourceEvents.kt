/*
 * Defines the analytics events for the IronSource rewarded-video flow, all built through
 * Event.ironSourceEvent. Events with fixed content are object properties, created once when the
 * object is first accessed and then reused. Events that carry caller data (the tapped tab, error
 * details) are functions that build a new Event on every call.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object IronSourceEvents {

    val VIDEO_AVAILABLE =
        Event.ironSourceEvent(code = 6101, name = "EarnWallIronSourceVideoReady")

    val VIDEO_NOT_AVAILABLE =
        Event.ironSourceEvent(code = 6102, name = "EarnWallIronSourceVideoNotReady")

    /**
     * The caller's tab label goes under the "fromTab" key of additionalInfo, so a separate Event
     * is built for each tap.
     */
    fun tapToPlayVideo(fromTab: String) =
        Event.ironSourceEvent(
            code = 6100,
            name = "EarnWallIronSourceVideoTapped",
            additionalInfo = mapOf("fromTab" to fromTab)
        )

    val VIDEO_PLAYING =
        Event.ironSourceEvent(code = 6113, name = "EarnWallIronSourceVideoPlaying")

    val VIDEO_COMPLETED =
        Event.ironSourceEvent(code = 6110, name = "EarnWallIronSourceVideoCompleted")

    val VIDEO_INCOMPLETE =
        Event.ironSourceEvent(code = 6112, name = "EarnWallIronSourceVideoIncomplete")

    val VIDEO_CHANGE_TO_AVAILABLE =
        Event.ironSourceEvent(code = 6117, name = "EarnWallIronSourceChangeToAvailable")

    val VIDEO_CHANGE_TO_NOT_AVAILABLE =
        Event.ironSourceEvent(code = 6118, name = "EarnWallIronSourceChangeToNotAvailable")



    /**
     * Uses the same code 6111 for every error. Only the details that are present are attached.
     */
    fun ironSourceErrorEvent(errorCode: Int?, errorMessage: String?): Event {

        // Each null argument leaves its key out rather than storing a null. For example, errorCode
        // 500 with a null message gives the map {"errorCode"="500"}, and two nulls give an empty
        // map.
        val additionalInfoMap = mutableMapOf<String, String>().apply {
            errorCode?.let {
                this["errorCode"] = it.toString()
            }

            errorMessage?.let {
                this["errorMessage"] = it
            }
        }

        return Event.ironSourceEvent(
            code = 6111,
            name = "EarnWallIronSourceVideoError",
            additionalInfo = additionalInfoMap
        )

    }

    val NO_INTERNET =
        Event.ironSourceEvent(code = 6120, name = "EarnWallIronSourceUserNoInternet")

    val CAP_REACHED =
        Event.ironSourceEvent(code = 6119, name = "EarnWallIronSourceCapReached")
}
