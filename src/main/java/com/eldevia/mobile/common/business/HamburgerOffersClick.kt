/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's offers item, with
 * event 7020.
 */
package com.eldevia.mobile.common.business

private val HamburgerOffersClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerOffersClicked",
        kinesisEvent = 7020
    )
}
