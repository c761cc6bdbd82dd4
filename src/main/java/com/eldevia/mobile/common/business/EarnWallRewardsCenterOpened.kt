/*
 * Each call returns a new AnalyticsData recording that the earn wall survey opened, with its
 * source constant and event 6201.
 */
package com.eldevia.mobile.common.business

private val EarnWallRewardsCenterOpened: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "EarnWallScreen",
        key = "EarnWallSurvey",
        value = "EarnWallPeanutLabSurveyOpened",
        extraData = Analytics.EARN_WALL_SOURCE_PEANUT_LAB,
        kinesisEvent = 6201
    )
}
