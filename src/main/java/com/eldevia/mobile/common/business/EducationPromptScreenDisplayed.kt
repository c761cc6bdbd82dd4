/*
 * Each call returns a new AnalyticsData for the education prompt being shown as an overlay screen
 * view, with event 1650.
 */
package com.eldevia.mobile.common.business

private val EducationPromptScreenDisplayed: () -> AnalyticsData = {
    AnalyticsData(
        "View Overlay",
        "ScreenView",
        kinesisEvent = 1650,
        tag = "EducationPromptDisplayed"
    )
}
