package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings and 6250L, without a source.
 */
internal object AnalyticsCompanionEarnWallInterstitialSurveyDialog : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallSurvey", "SurveyInterstitialDisplayed", 6250L)
}
