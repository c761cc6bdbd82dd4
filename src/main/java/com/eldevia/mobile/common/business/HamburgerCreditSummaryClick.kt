/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's credit summary item,
 * with event 7040.
 */
package com.eldevia.mobile.common.business

private val HamburgerCreditSummaryClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerCreditSummaryClicked",
        kinesisEvent = 7040
    )
}
