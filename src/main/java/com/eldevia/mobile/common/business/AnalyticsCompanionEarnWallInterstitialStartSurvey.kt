package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings and 6252L, without a source.
 */
internal object AnalyticsCompanionEarnWallInterstitialStartSurvey : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallSurvey", "SurveyInterstitialStartSurvey", 6252L)
}
