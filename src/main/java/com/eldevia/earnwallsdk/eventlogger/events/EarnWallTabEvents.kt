/*
 * Prebuilt EarnWall events for tapping and viewing each of the four tabs, built once when the
 * object is first used.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object EarnWallTabEvents {
    /**
     * Click codes sit one below the matching view codes, except for home, where the view code is
     * 6001 and the click code is 6002.
     */
    val CLICK_TAB_HOME = Event.earnWallEvent(6002, "TapOnHomeSection")
    val CLICK_TAB_VIDEO = Event.earnWallEvent(6098, "TapOnVideosSection")
    val CLICK_TAB_SURVEY = Event.earnWallEvent(6198, "TapOnSurveysSection")
    val CLICK_TAB_APP_DOWNLOAD = Event.earnWallEvent(6298, "TapOnAppsSection")

    val DISPLAY_TAB_HOME = Event.earnWallEvent(6001, "ViewHomeSection")
    val DISPLAY_TAB_VIDEO = Event.earnWallEvent(6099, "ViewVideosSection")
    val DISPLAY_TAB_SURVEY = Event.earnWallEvent(6199, "ViewSurveysSection")
    val DISPLAY_TAB_APP_DOWNLOAD = Event.earnWallEvent(6299, "ViewAppsSection")
}
