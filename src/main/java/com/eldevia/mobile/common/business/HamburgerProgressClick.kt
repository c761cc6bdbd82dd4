/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's progress item, with
 * event 7030.
 */
package com.eldevia.mobile.common.business

private val HamburgerProgressClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerProgressClicked",
        kinesisEvent = 7030
    )
}
