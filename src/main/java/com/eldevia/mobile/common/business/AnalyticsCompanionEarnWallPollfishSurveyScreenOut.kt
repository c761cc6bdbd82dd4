package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, the EARN_WALL_SOURCE_POLL_FISH
 * constant and 6205L.
 */
internal object AnalyticsCompanionEarnWallPollfishSurveyScreenOut : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallSurvey",
          "EarnWallPollfishSurveyScreenOut",
          Analytics.EARN_WALL_SOURCE_POLL_FISH, 6205L)
}
