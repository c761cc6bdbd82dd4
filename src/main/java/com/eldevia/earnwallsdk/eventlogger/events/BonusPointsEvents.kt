/*
 * Holds the string codes for the bonus video tutorial click and start events.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object BonusPointsEvents {

    const val VIDEO_TUTORIAL_CLICK_CODE = "6400"
    const val VIDEO_TUTORIAL_START_CODE = "6401"
}
