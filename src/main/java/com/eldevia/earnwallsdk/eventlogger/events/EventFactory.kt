/*
 * Turns UI context, either an earn wall item's source or a tab type string, into the event to log.
 * Each method matches its input against fixed strings and returns a prebuilt constant or calls a
 * partner event builder; anything unmatched gets NO_OP_EVENT or an empty holder. Item click events
 * also carry the tab name that getTabName derives from the same type strings used for tab events.
 * The class keeps no state, so its methods can be called in any order.
 */
package com.eldevia.earnwallsdk.eventlogger.events

import com.eldevia.earnwallsdk.eventlogger.events.Event.Companion.FROM_TAB_ATTRIBUTE
import com.eldevia.earnwallsdk.model.EarnWallItem

class EventFactory {
    /**
     * Example: a "video" item titled Intro tapped with type "survey" gives code 6400, description
     * "bonusActivity Intro Clicked" and fromTab SurveysTab. Taboola items ignore the tab and
     * always use the home-tab constant.
     */
    fun createActionableItemClickEvent(item: EarnWallItem, type: String?): Event {
        val tabName = getTabName(type)
        return when (item.source) {
            "taboola" -> TaboolaEvents.CLICK_TABOOLA_CONTENT_FROM_EARN_WALL_HOME_TAB
            "peanutlabs_sdk" -> PeanutLabEvents.peanutLabTapToOpen(tabName)
            "peanutlabs" -> PeanutLabEvents.peanutLabTapToOpen(tabName, item.actionParams?.actionId)
            "pollfish_sdk" -> PollfishEvents.tapToOpenPollfishSurvey(tabName)
            "ironsource_sdk" -> IronSourceEvents.tapToPlayVideo(tabName)
            "fyber" -> FyberEvents.fyberTapToOpen(tabName, item.actionParams?.actionId)
            "video" -> Event.bonusActivityEvent(BonusPointsEvents.VIDEO_TUTORIAL_CLICK_CODE, "${item.title} Clicked", mapOf(FROM_TAB_ATTRIBUTE to tabName))
            else -> NO_OP_EVENT
        }
    }

    /**
     * A null or unknown type yields NO_OP_EVENT rather than a home event, unlike getTabName.
     */
    fun createEarnWallDisplayEvents(type: String?): Event {
        return when (type) {
            "home" -> EarnWallTabEvents.DISPLAY_TAB_HOME
            "video" -> EarnWallTabEvents.DISPLAY_TAB_VIDEO
            "survey" -> EarnWallTabEvents.DISPLAY_TAB_SURVEY
            "app_download" -> EarnWallTabEvents.DISPLAY_TAB_APP_DOWNLOAD
            else -> NO_OP_EVENT
        }
    }

    fun createEarnWallClickTabEvents(type: String?): Event {
        return when (type) {
            "home" -> EarnWallTabEvents.CLICK_TAB_HOME
            "video" -> EarnWallTabEvents.CLICK_TAB_VIDEO
            "survey" -> EarnWallTabEvents.CLICK_TAB_SURVEY
            "app_download" -> EarnWallTabEvents.CLICK_TAB_APP_DOWNLOAD
            else -> NO_OP_EVENT
        }
    }

    fun createEarnWallClickProgressPoints(earnWallType: String): Event {
        return when (earnWallType) {
            "home" -> ProgressEvents.CLICK_PROGRESS_ON_EARN_WALL_HOME
            "video" -> ProgressEvents.CLICK_PROGRESS_ON_EARN_WALL_VIDEOS
            "survey" -> ProgressEvents.CLICK_PROGRESS_ON_EARN_WALL_SURVEY
            "app_download" -> ProgressEvents.CLICK_PROGRESS_ON_DOWNLOAD
            else -> NO_OP_EVENT
        }
    }

    /**
     * Only peanutlabs items get events built from their action id; every other source gets a
     * WebViewEvents created with no arguments.
     */
    fun createWebViewEvents(item: EarnWallItem): WebViewEvents {
        return when (item.source) {
            "peanutlabs" -> PeanutLabEvents.peanutLabWebViewEvents(item.actionParams?.actionId)
            else -> WebViewEvents()
        }
    }

    fun createExternalLinkEvents(item: EarnWallItem): Event {
        return when (item.source) {
            "fyber" -> FyberEvents.fyberOpenDownload(item.actionParams?.actionId)
            else -> NO_OP_EVENT
        }
    }

    fun createVideoActivityEvents(item: EarnWallItem): VideoActivityEvents {
        return when (item.source)
        {
            "video" -> {
                val videoStartEvent = Event.bonusActivityEvent(BonusPointsEvents.VIDEO_TUTORIAL_START_CODE, "${item.title} Started")
                // The completion code comes from the item's eventId, so a missing or non-numeric
                // id makes only this event a no-op, while the start event still uses 6401.
                val videoEndEvent = Event.bonusActivityEvent(item.actionParams?.eventId, "${item.title} Completed")
                VideoActivityEvents(videoStartEvent, videoEndEvent)
            }
            else -> VideoActivityEvents()
        }
    }

    /**
     * Null, "home" and any unknown type all fall back to HomeTab.
     */
    private fun getTabName(
        type: String?
    ): String {
        return when (type) {
            "survey" -> "SurveysTab"
            "video" -> "VideosTab"
            "app_download" -> "AppsTab"
            else -> "HomeTab"
        }
    }
}
