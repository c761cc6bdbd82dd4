/*
 * Builds the PeanutLab survey events through Event.peanutLabEvent. The survey id is passed in as
 * surveyName. The open and close events can be paired into a WebViewEvents for the survey's web
 * view.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object PeanutLabEvents {

    fun peanutLabOpenSurvey(surveyId: String? = null) =
        Event.peanutLabEvent(
            code = 6201,
            name = "EarnWallPeanutLabSurveyOpened",
            surveyName = surveyId
        )

    fun peanutLabCloseSurvey(surveyId: String? = null) =
        Event.peanutLabEvent(
            code = 6211,
            name = "EarnWallPeanutLabSurveyClosed",
            surveyName = surveyId
        )

    /**
     * Uses one surveyId for both events, so the load-completed event (6201) and the close event
     * (6211) of a web view session name the same survey.
     */
    fun peanutLabWebViewEvents(surveyId: String?) =
        WebViewEvents(
            peanutLabOpenSurvey(surveyId),
            peanutLabCloseSurvey(surveyId)
        )

    fun peanutLabTapToOpen(fromTab: String, surveyId: String? = null) =
        Event.peanutLabEvent(
            code = 6200,
            name = "EarnWallPeanutLabSurveyTapped",
            surveyName = surveyId,
            additionalInfo = mapOf("fromTab" to fromTab)
        )
}
