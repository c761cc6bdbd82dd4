/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's support item, with
 * event 7060.
 */
package com.eldevia.mobile.common.business

private val HamburgerSupportClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerSupportClicked",
        kinesisEvent = 7060
    )
}
