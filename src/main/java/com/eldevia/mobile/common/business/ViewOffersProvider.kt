/*
 * Returns an event carrying only kinesisEvent 5000, with every string set to NO_CRASHLYTICS.
 */
package com.eldevia.mobile.common.business

internal object ViewOffersProvider: () -> AnalyticsData {
    override fun invoke(): AnalyticsData = AnalyticsData(5000)
}
