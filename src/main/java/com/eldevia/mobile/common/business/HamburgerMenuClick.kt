package com.eldevia.mobile.common.business

/**
 * The category differs from the item clicks: "HamburgerMenuClicks" has no "Item".
 */
private val HamburgerMenuClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuClicks",
        label = "HamburgerMenuClicked",
        index = 7000
    )
}
