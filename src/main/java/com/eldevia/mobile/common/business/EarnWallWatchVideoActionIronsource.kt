/*
 * Each call returns a new AnalyticsData recording that the earn wall video was tapped, with the
 * video source constant and event 6113.
 */
package com.eldevia.mobile.common.business

private val EarnWallWatchVideoActionIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideoTapped",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6113
    )
}
