package com.eldevia.mobile.common.business

/**
 * The label follows the "Hamburger...Clicked" pattern shared by the menu item events.
 */
private val HamburgerProfileClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerProfileClicked",
        index = 7050
    )
}
