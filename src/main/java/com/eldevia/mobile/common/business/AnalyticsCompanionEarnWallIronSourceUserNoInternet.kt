package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, the
 * EARN_WALL_SOURCE_IRON_SOURCE constant and 6120L.
 */
internal object AnalyticsCompanionEarnWallIronSourceUserNoInternet : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceUserNoInternet",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6120L)
}
