package com.eldevia.mobile.common.business

/**
 * Index 7040 sits in the same 7000 range as the other hamburger entries.
 */
private val HamburgerCreditSummaryClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerCreditSummaryClicked",
        index = 7040
    )
}
