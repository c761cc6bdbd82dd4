/*
 * Each call returns a new AnalyticsData for starting a profile edit on the profile screen, with
 * event 3010.
 */
package com.eldevia.mobile.common.business

private val EditProfileAction: () -> AnalyticsData = {
    AnalyticsData("ProfileScreen", "ProfileScreen", kinesisEvent = 3010, tag = "EditProfileInitiated")
}
