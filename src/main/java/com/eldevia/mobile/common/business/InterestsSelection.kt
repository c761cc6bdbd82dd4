/*
 * Each call returns a new AnalyticsData for interests being selected during onboarding, with event
 * 1511.
 */
package com.eldevia.mobile.common.business

private val InterestsSelection: () -> AnalyticsData = {
    AnalyticsData(
        "Onboarding",
        "Interests Selected",
        kinesisEvent = 1511,
        tag = "Interests Selected"
    )
}
