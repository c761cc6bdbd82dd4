package com.eldevia.mobile.common.business

/**
 * Differs from the ready event only in label and index: 6102 versus 6101.
 */
private val EarnWallVideoNotReadyIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideoNotReady",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6102
    )
}
