package com.eldevia.mobile.common.business

/**
 * This is a lambda rather than a stored instance, so each call allocates new data.
 */
private val HamburgerLeaderboardClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerLeaderboardClicked",
        index = 7080
    )
}
