/*
 * Each call returns a new AnalyticsData for starting an interests edit on the profile screen, with
 * event 3020.
 */
package com.eldevia.mobile.common.business

private val EditInterestsAction: () -> AnalyticsData = {
    AnalyticsData("ProfileScreen", "ProfileScreen", kinesisEvent = 3020, tag = "EditInterestInitiated")
}
