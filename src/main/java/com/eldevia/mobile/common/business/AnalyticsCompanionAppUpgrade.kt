/*
 * Each invoke returns a new AnalyticsData built from three fixed strings, with no numeric
 * argument.
 */
package com.eldevia.mobile.common.business

internal object AnalyticsCompanionAppUpgrade : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData("App Upgrade", "UpgradedTo", "37.1.0-2631")
}
