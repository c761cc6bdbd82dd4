/*
 * Each invoke returns a new AnalyticsData matching the clicked event's first two strings and
 * source constant, but with 6311L.
 */
package com.eldevia.mobile.common.business

internal object AnalyticsCompanionEarnWallFyberOfferWallClosed : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(
          "EarnWallScreen",
          "EarnWallAppDownload",
          "EarnWallFyberOfferWallClosed",
          Analytics.EARN_WALL_SOURCE_FYBER, 6311L)
}
