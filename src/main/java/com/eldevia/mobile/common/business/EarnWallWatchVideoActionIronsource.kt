package com.eldevia.mobile.common.business

/**
 * Uses the same category and IronSource value as the other video events; index 6113.
 */
private val EarnWallWatchVideoActionIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideoTapped",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6113
    )
}
