package com.eldevia.mobile.common.business

/**
 * This is a lambda, so each call builds a new AnalyticsData rather than sharing one.
 */
private val EarnWallRewardsCenterOpened: () -> AnalyticsData = {
    AnalyticsData(
        screen = "EarnWallScreen",
        category = "EarnWallSurvey",
        label = "EarnWallPeanutLabSurveyOpened",
        value = Analytics.EARN_WALL_SOURCE_PEANUT_LAB,
        index = 6201
    )
}
