/*
 * Each call returns a new AnalyticsData for the hamburger menu itself being clicked, keyed apart
 * from item clicks, with event 7000.
 */
package com.eldevia.mobile.common.business

private val HamburgerMenuClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuClicks",
        tag = "HamburgerMenuClicked",
        kinesisEvent = 7000
    )
}
