/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's stories item, with
 * event 7015.
 */
package com.eldevia.mobile.common.business

private val HamburgerStoriesClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerStoriesClicked",
        kinesisEvent = 7015
    )
}
