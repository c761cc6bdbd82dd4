package com.eldevia.mobile.common.business

/**
 * Each invocation returns a fresh AnalyticsData instead of a shared stored instance.
 */
private val EarnWallVideoReadyIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideoReady",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6101
    )
}
