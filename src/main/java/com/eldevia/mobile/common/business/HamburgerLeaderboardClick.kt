/*
 * Each call returns a new AnalyticsData for a click on the hamburger menu's leaderboard item, with
 * event 7080.
 */
package com.eldevia.mobile.common.business

private val HamburgerLeaderboardClick: () -> AnalyticsData = {
    AnalyticsData(
        eventClass = "HamburgerMenu",
        eventKey = "HamburgerMenuItemClicks",
        tag = "HamburgerLeaderboardClicked",
        kinesisEvent = 7080
    )
}
