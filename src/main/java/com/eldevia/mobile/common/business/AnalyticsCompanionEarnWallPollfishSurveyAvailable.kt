package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, the EARN_WALL_SOURCE_POLL_FISH
 * constant and 6201L.
 */
internal object AnalyticsCompanionEarnWallPollfishSurveyAvailable : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallSurvey",
          "EarnWallPollfishSurveyAvailable",
          Analytics.EARN_WALL_SOURCE_POLL_FISH, 6201L)
}
