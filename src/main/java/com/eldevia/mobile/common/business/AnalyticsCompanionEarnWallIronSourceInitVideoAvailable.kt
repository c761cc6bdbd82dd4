package com.eldevia.mobile.common.business

/**
 * Each invoke returns a new AnalyticsData with 6115L; its third string says VideoReady where the
 * object says VideoAvailable.
 */
internal object AnalyticsCompanionEarnWallIronSourceInitVideoAvailable : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("EarnWallScreen", "EarnWallVideo", "EarnWallIronSourceInitVideoReady",
          Analytics.EARN_WALL_SOURCE_IRON_SOURCE, 6115L)
}
