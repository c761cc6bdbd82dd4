package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData with 6116L; its third string says VideoNotReady, not
 * VideoNotAvailable.
 */
internal object AnalyticsCompanionEarnWallIronSourceInitVideoNotAvailable : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceInitVideoNotReady",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6116L)
}
