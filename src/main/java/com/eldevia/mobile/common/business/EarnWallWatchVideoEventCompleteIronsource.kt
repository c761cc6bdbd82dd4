/*
 * Each call returns a new AnalyticsData recording that the earn wall video completed, with the
 * video source constant and event 6110.
 */
package com.eldevia.mobile.common.business

private val EarnWallWatchVideoEventCompleteIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideoCompleted",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6110
    )
}
