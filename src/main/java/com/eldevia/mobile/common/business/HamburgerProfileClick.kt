/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's profile item, with
 * event 7050.
 */
package com.eldevia.mobile.common.business

private val HamburgerProfileClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerProfileClicked",
        kinesisEvent = 7050
    )
}
