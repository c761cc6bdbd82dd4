/*
 * Defines the events logged when the user taps a progress display. The screen-specific ones use
 * Event.earnWallEvent with a code and a name.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object ProgressEvents {

    /**
     * Uses the plain constructor with only userAction 2010, unlike the code-and-name events below.
     */
    val CLICK_PROGRESS_ON_PROGRESS_SCREEN = Event(userAction = 2010)

    val CLICK_PROGRESS_ON_EARN_WALL_HOME = Event.earnWallEvent(
        code = 6003,
        name = "TapOnHomeProgressPoints"
    )

    val CLICK_PROGRESS_ON_EARN_WALL_VIDEOS = Event.earnWallEvent(
        code = 6097,
        name = "TapOnVideoProgressPoints"
    )

    val CLICK_PROGRESS_ON_EARN_WALL_SURVEY = Event.earnWallEvent(
        code = 6197,
        name = "TapOnSurveyProgressPoints"
    )

    val CLICK_PROGRESS_ON_DOWNLOAD = Event.earnWallEvent(
        code = 6297,
        name = "TapOnAppDownloadProgressPoints"
    )

    /**
     * Both entries go into metaData: the caller's tap source and the fixed description
     * "displayTransactionSummary".
     */
    fun displayTransactionsEvent(tapSource: String) =
        Event(
            userAction = 8000,
            metaData = mapOf(
                "TapSource" to tapSource,
                "Description" to "displayTransactionSummary"
            )
        )
}
