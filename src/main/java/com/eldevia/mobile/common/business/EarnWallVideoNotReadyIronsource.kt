/*
 * Each call returns a new AnalyticsData recording that the earn wall video was not ready, with the
 * video source constant and event 6102.
 */
package com.eldevia.mobile.common.business

private val EarnWallVideoNotReadyIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideoNotReady",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6102
    )
}
