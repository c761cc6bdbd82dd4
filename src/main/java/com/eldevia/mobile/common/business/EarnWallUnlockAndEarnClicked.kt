/*
 * Each call returns a new AnalyticsData for the unlock-and-earn tap, set through eventKey and tag,
 * with event 6030.
 */
package com.eldevia.mobile.common.business

private val EarnWallUnlockAndEarnClicked: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        eventKey = "EarnWallOthers",
        tag = "EarnWallUnlockAndEarnTapped",
        kinesisEvent = 6030
    )
}
