/*
 * Creates a new App Upgrade event on each call, tagged UpgradeWalkThru3, with kinesisEvent 1802
 * and no extra data.
 */
package com.eldevia.mobile.common.business

internal object UpgradeWalkThru3Provider: () -> AnalyticsData {
    override fun invoke(): AnalyticsData = AnalyticsData(
            "App Upgrade",
            "UpgradeWalkThruView",
            "UpgradeWalkThru3",
            1802
    )
}
