/*
 * Each call returns a new AnalyticsData for the earn wall info tap, with event 6010.
 */
package com.eldevia.mobile.common.business

private val EarnWallScreenInfo: () -> AnalyticsData = {
    AnalyticsData(
        "EarnWallScreen",
        "EarnWallOthers",
        kinesisEvent = 6010,
        tag = "EarnWallInfoTapped"
    )
}
