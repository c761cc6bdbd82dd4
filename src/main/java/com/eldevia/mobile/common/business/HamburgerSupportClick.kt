package com.eldevia.mobile.common.business

/**
 * Uses the same screen and category strings as the other hamburger item clicks.
 */
private val HamburgerSupportClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerSupportClicked",
        index = 7060
    )
}
