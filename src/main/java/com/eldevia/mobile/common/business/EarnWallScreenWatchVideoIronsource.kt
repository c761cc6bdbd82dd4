package com.eldevia.mobile.common.business

/**
 * As a private top-level value, only code in this file can invoke it.
 */
private val EarnWallScreenWatchVideoIronsource: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallVideo",
        label = "EarnWallIronSourceVideo",
        value = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        index = 6100
    )
}
