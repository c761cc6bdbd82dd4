/*
 * Each call returns a new AnalyticsData recording that the earn wall video ended incomplete, with
 * the video source constant and event 6112.
 */
package com.eldevia.mobile.common.business

private val EarnWallWatchVideoEventIncompleteIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideoIncomplete",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6112
    )
}
