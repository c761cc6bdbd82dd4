package com.eldevia.mobile.common.business

/**
 * Private to this file, so callers elsewhere cannot reach this definition.
 */
private val HamburgerOffersClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerOffersClicked",
        index = 7020
    )
}
