package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData with 6200L, which the PeanutLab button-click event also
 * uses; strings and source differ.
 */
internal object AnalyticsCompanionEarnWallPollfishSurveyButtonClicked : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallSurvey",
          "EarnWallPollfishSurveyTapped",
          Analytics.EARN_WALL_SOURCE_POLL_FISH, 6200L)
}
