/*
 * Defines the fixed Pollfish survey events and the per-tap event, all built through
 * Event.pollfishEvent. The codes 6200, 6201 and 6211 are also used by PeanutLabEvents, so only the
 * name string differs between those pairs.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object PollfishEvents {

    val POLLFISH_SURVEY_AVAILABLE =
        Event.pollfishEvent(
            code = 6201,
            name = "EarnWallPollfishSurveyAvailable"
        )

    val POLLFISH_SURVEY_NOT_AVAILABLE =
        Event.pollfishEvent(
            code = 6202,
            name = "EarnWallPollfishSurveyNotAvailable"
        )

        val POLLFISH_SURVEY_SCREEN_OUT =
        Event.pollfishEvent(
            code = 6205,
            name = "EarnWallPollfishSurveyScreenOut"
        )

    val POLLFISH_SURVEY_COMPLETED =
        Event.pollfishEvent(
            code = 6210,
            name = "EarnWallPollfishSurveyCompleted"
        )

    val POLLFISH_SURVEY_CLOSED =
        Event.pollfishEvent(
            code = 6211,
            name = "EarnWallPollfishSurveyClosed"
        )

    /**
     * Builds a new Event on every call, recording the caller's tab under "fromTab".
     */
    fun tapToOpenPollfishSurvey(fromTab: String) =
        Event.pollfishEvent(
            code = 6200,
            name = "EarnWallPollfishSurveyTapped",
            additionalInfo = mapOf("fromTab" to fromTab)
        )
}
