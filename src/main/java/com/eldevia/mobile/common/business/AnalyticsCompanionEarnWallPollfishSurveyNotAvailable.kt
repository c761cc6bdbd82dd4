package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, the EARN_WALL_SOURCE_POLL_FISH
 * constant and 6202L.
 */
internal object AnalyticsCompanionEarnWallPollfishSurveyNotAvailable : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallSurvey",
          "EarnWallPollfishSurveyNotAvailable",
          Analytics.EARN_WALL_SOURCE_POLL_FISH, 6202L)
}
