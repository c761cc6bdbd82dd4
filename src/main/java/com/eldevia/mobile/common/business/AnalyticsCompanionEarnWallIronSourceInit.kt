package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, EARN_WALL_SOURCE_IRON_SOURCE
 * and 6114L.
 */
internal object AnalyticsCompanionEarnWallIronSourceInit : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceInit",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6114L)
}
