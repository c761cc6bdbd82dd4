/*
 * Two fixed events identified only by userAction codes 9000 and 9001.
 */
package com.eldevia.earnwallsdk.eventlogger.events

object StoriesEvents {

    val CLICK_STORIES_TAB = Event(
        userAction = 9000
    )

    val STORIES_TAB_DISPLAY = Event(
        userAction = 9001
    )

}
