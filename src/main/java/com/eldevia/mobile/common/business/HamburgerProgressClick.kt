package com.eldevia.mobile.common.business

/**
 * Index 7030 falls between offers (7020) and credit summary (7040).
 */
private val HamburgerProgressClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerProgressClicked",
        index = 7030
    )
}
