/*
 * Each invoke returns a new AnalyticsData built from only the single number 1120L.
 */
package com.eldevia.mobile.common.business

internal object AnalyticsCompanionChooseFacebookSignup : () -> AnalyticsData {
  override fun invoke(): AnalyticsData =
      AnalyticsData(1120L)
}
