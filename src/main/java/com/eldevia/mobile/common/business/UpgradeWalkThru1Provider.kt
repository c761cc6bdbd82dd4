/*
 * Creates a new App Upgrade event on each call, tagged UpgradeWalkThru1, with kinesisEvent 1800
 * and no extra data.
 */
package com.eldevia.mobile.common.business

internal object UpgradeWalkThru1Provider: () -> AnalyticsData {
    override fun invoke(): AnalyticsData = AnalyticsData(
            "App Upgrade",
            "UpgradeWalkThruView",
            "UpgradeWalkThru1",
            1800
    )
}
