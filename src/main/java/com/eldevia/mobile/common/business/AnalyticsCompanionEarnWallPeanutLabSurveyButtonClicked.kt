package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData with 6200L, the same number as the Pollfish button-click
 * event; only strings and source differ.
 */
internal object AnalyticsCompanionEarnWallPeanutLabSurveyButtonClicked : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallSurvey",
          "EarnWallPeanutLabSurveyTapped",
          Analytics.EARN_WALL_SOURCE_PEANUT_LAB, 6200L)
}
