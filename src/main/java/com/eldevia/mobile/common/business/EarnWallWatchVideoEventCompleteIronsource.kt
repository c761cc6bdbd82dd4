package com.eldevia.mobile.common.business

/**
 * The completed and incomplete events differ only in label and index: 6110 versus 6112.
 */
private val EarnWallWatchVideoEventCompleteIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideoCompleted",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6110
    )
}
