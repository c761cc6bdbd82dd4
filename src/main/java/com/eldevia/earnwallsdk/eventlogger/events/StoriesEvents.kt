package com.eldevia.earnwallsdk.eventlogger.events

/**
 * These events carry only a code, with no name or extra info.
 */
object StoriesEvents {

    val CLICK_STORIES_TAB = Event(
        code = 9000
    )

    val STORIES_TAB_DISPLAY = Event(
        code = 9001
    )

}
