/*
 * Defines the Taboola content events, one pair for each tab, through Event.taboolaEvent. Its codes
 * are strings, while the other builders take integers.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object TaboolaEvents {

    private const val EARN_WALL_HOME_TAB = "EarnWallHomeTab"

    private const val STORIES_TAB = "StoriesTab"

    /**
     * Shares code "6500" and its name with the stories-tab variant, so the "fromTab" value is the
     * only field that tells the two apart.
     */
    val TABOOLA_CONTENT_DISPLAYED_FROM_EARN_WALL_HOME_TAB =
        Event.taboolaEvent(
            code = "6500",
            name = "TaboolaContentDisplayed",
            additionalInfo = mapOf("fromTab" to EARN_WALL_HOME_TAB)
        )


    val CLICK_TABOOLA_CONTENT_FROM_EARN_WALL_HOME_TAB =
        Event.taboolaEvent(
            code = "6501",
            name = "TapOnTaboolaContent",
            additionalInfo = mapOf("fromTab" to EARN_WALL_HOME_TAB)
        )

    val TABOOLA_CONTENT_DISPLAYED_FROM_STORIES_TAB =
        Event.taboolaEvent(
            code = "6500",
            name = "TaboolaContentDisplayed",
            additionalInfo = mapOf("fromTab" to STORIES_TAB)
        )


    val CLICK_TABOOLA_CONTENT_FROM_STORIES_TAB =
        Event.taboolaEvent(
            code = "6501",
            name = "TapOnTaboolaContent",
            additionalInfo = mapOf("fromTab" to STORIES_TAB)
        )
}
