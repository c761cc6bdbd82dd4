/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's earn wall item, with
 * event 7010.
 */
package com.eldevia.mobile.common.business

private val HamburgerEarnWallClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerEarnWallClicked",
        kinesisEvent = 7010
    )
}
