package com.eldevia.mobile.common.business

/**
 * Shares its category and value with the completed event, so only the label tells them apart.
 */
private val EarnWallWatchVideoEventIncompleteIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideoIncomplete",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6112
    )
}
