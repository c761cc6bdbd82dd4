/*
 * Each call returns a new AnalyticsData recording that the earn wall video was ready, with the
 * video source constant and event 6101.
 */
package com.eldevia.mobile.common.business

private val EarnWallVideoReadyIronsource: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallVideo",
        value = "EarnWallIronSourceVideoReady",
        extraData = Analytics.EARN_WALL_SOURCE_IRON_SOURCE,
        kinesisEvent = 6101
    )
}
