/*
 * Each invoke returns a new AnalyticsData built from three fixed strings and 1700L.
 */
package com.eldevia.mobile.common.business

internal object AnalyticsCompanionAppOpened : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("AppViews", "AppViews", "Total", 1700L)
}
