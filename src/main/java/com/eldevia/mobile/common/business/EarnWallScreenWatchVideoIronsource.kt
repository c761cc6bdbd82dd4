/*
 * Each call returns a new AnalyticsData for the earn wall video entry, with the video source
 * constant and event 6100.
 */
package com.eldevia.mobile.common.business

private val EarnWallScreenWatchVideoIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideo",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6100
    )
}
