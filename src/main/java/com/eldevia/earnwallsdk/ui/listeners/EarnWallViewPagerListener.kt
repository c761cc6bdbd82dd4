/*
 * Page-change listener that reports the tab type at the current scroll position on every scroll
 * callback. It also logs a tab click event with the tab's type whenever a page becomes selected.
 */
package com.eldevia.earnwallsdk.ui.listeners

import android.support.v4.view.ViewPager

import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.model.EarnWallTab

internal class EarnWallViewPagerListener(
        private val eventLoggerService: EventLoggerService,
        private val earnWallTab: List<EarnWallTab>,
        private val onTabChange: (String) -> Unit
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // ViewPager passes the leftmost visible page here, so mid-swipe this can still report the
        // page being left; it fires repeatedly during a drag.
        onTabChange(earnWallTab[position].type)
    }

    override fun onPageSelected(position: Int) {
        eventLoggerService.logEarnWallClickTabEvent(type = earnWallTab[position].type)
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
