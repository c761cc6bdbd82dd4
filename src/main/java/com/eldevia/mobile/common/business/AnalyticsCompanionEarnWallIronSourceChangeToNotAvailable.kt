package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings, the
 * EARN_WALL_SOURCE_IRON_SOURCE constant and 6118L.
 */
internal object AnalyticsCompanionEarnWallIronSourceChangeToNotAvailable : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceChangeToNotAvailable",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6118L)
}
