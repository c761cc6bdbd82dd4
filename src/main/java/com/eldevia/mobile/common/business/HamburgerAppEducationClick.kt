package com.eldevia.mobile.common.business

/**
 * All hamburger item clicks share screen and category; only label and index vary.
 */
private val HamburgerAppEducationClick: () -> AnalyticsData = {
    AnalyticsData(
        screen = "HamburgerMenu",
        category = "HamburgerMenuItemClicks",
        label = "HamburgerAppEducationClicked",
        index = 7070
    )
}
