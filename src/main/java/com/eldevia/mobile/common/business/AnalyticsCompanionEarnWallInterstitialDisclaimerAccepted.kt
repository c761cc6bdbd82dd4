package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings and 6251L, with no source
 * constant.
 */
internal object AnalyticsCompanionEarnWallInterstitialDisclaimerAccepted : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallSurvey", "SurveyInterstitialDisclaimerAccepted", 6251L)
}
