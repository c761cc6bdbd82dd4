/*
 * Each invoke returns a new AnalyticsData from three fixed strings,
 * Analytics.EARN_WALL_SOURCE_FYBER and 6300L.
 */
package com.eldevia.mobile.common.business

internal object AnalyticsCompanionEarnWallFyberClicked : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallAppDownload",
          "EarnWallFyberClicked",
          Analytics.EARN_WALL_SOURCE_FYBER, 6300L)
}
