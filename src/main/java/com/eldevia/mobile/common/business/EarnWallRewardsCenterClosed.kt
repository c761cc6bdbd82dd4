/*
 * Each call returns a new AnalyticsData recording that the earn wall survey closed, with its
 * source constant and event 6211.
 */
package com.eldevia.mobile.common.business

private val EarnWallRewardsCenterClosed: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallSurvey",
        value = "EarnWallPeanutLabSurveyClosed",
        extraData = Analytics.EARN_WALL_SOURCE_PEANUT_LAB,
        kinesisEvent = 6211
    )
}
