/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's app education item,
 * with event 7070.
 */
package com.eldevia.mobile.common.business

private val HamburgerAppEducationClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerAppEducationClicked",
        kinesisEvent = 7070
    )
}
