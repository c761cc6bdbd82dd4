package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData from three fixed strings,
 * Analytics.EARN_WALL_SOURCE_IRON_SOURCE and 6119L.
 */
internal object AnalyticsCompanionEarnWallIronSourceCapReached : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceCapReached",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6119L)
}
