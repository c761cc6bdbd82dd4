package com.eldevia.mobile.common.business

/**
 * No value is passed, so AnalyticsData's default for it applies.
 */
private val HamburgerEarnWallClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerEarnWallClicked",
        index = 7010
    )
}
