/*
 * Builds and drives the tabbed earn wall pager inside the given view. It tracks the selected tab
 * type, shows the support menu item only on the app download tab, and paints the app bar in tab
 * colors. updatePager is the entry point: its first call creates the adapter and attaches two
 * page-change listeners. Those listeners send tab changes into onTabChange and color transitions
 * into updateColor. updateEarnWallView stores the support URL and passes new data to the adapter,
 * which has nothing to show until the pager is set up.
 */
package com.eldevia.earnwallsdk.ui.view

import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.view.MenuItem
import android.view.View

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.EarnWallViewPager
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.FyberEvents
import com.eldevia.earnwallsdk.model.EarnWallTab
import com.eldevia.earnwallsdk.ui.adapter.EarnWallViewPagerAdapter
import com.eldevia.earnwallsdk.ui.listeners.ColorTransitionViewPagerListener
import com.eldevia.earnwallsdk.ui.listeners.EarnWallViewPagerListener
import com.eldevia.earnwallsdk.ui.model.EarnWallView
import com.eldevia.earnwallsdk.utils.WebViewUtils
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel

class EarnWallViewPagerViewBuilder(val view: View,
                             val eventLoggerService: EventLoggerService,
                             val earnWallTabs: List<EarnWallTab>,
                             val earnWallViewModel: EarnWallViewModel,
                             val onColorChange: (Int) -> Unit,
                             val onTabChangeCallback: (String) -> Unit) {

    /**
     * Changed only by onTabChange. Menu visibility, resetTabColor and display logging all read it.
     */
    var currentSelectedType: String = "home"
    private var earnWallViewPagerAdapter: EarnWallViewPagerAdapter? = null
    /**
     * Stays empty until updateEarnWallView runs, and while it is empty a support click opens
     * nothing.
     */
    var supportUrl: String = ""
    private var menuItem: MenuItem? = null

    fun setMenuItem(newMenuItem: MenuItem?) {
        menuItem = newMenuItem
        updateMenuItem()
    }

    fun resetTabColor() {
        // Falls back to the first tab when no tab matches the current type, so an empty tab list
        // throws here.
        val earnTab = earnWallTabs.find { it.type == currentSelectedType } ?: earnWallTabs[0]

        updateColor(ContextCompat.getColor(view.context, earnTab.themeColor))
    }

    fun hideMenuItem() {
        menuItem?.setVisible(false)
    }

    fun updateMenuItem() {
        menuItem?.setVisible(currentSelectedType == "app_download")
    }

    fun onOptionsItemSelected(item: MenuItem?) {
        // The support id, an attached menu item and a nonempty URL are all required. The click is
        // logged only when the page actually opens.
        if (item?.itemId == R.id.action_support && menuItem != null && !supportUrl.isEmpty()) {
            WebViewUtils.startWebView(view.context, "Fyber Support", supportUrl, R.color.app_download_color)

            eventLoggerService.logEvent(FyberEvents.CLICK_FYBER_SUPPORT_URL)
        }
    }

    fun updatePager() {
        // The adapter is assigned only after setupViewPager ran, so it marks setup
        // as done. The first call loads and builds the pager; later calls only redisplay the
        // latest earn wall.
        if(earnWallViewPagerAdapter == null) {
            earnWallViewModel.loadLastEarnWallOrRefresh()
            setupViewPager()
        } else {
            // This path shows the latest earn wall but leaves supportUrl unchanged.
            earnWallViewPagerAdapter?.showEarnWallView(earnWallViewModel.getLatestEarnWall())
        }

        // Logged on every call, first or later, with whatever tab type is current at that moment.
        eventLoggerService.logEarnWallDisplayEvent(currentSelectedType)
    }

    fun updateEarnWallView(earnWallView: EarnWallView) {
        supportUrl = earnWallView.supportUrl
        // Before setup the adapter is null, so the URL is kept and the view data is dropped.
        earnWallViewPagerAdapter?.showEarnWallView(earnWallView)
    }

    fun isAppDownloadTab(): Boolean {
        return currentSelectedType == "app_download"
    }

    fun onTabChange(selectedTabType: String) {
        currentSelectedType = selectedTabType
        // This is the same rule as updateMenuItem. It is applied before the callback so the menu
        // already matches the new tab when onTabChangeCallback runs.
        menuItem?.setVisible(isAppDownloadTab())
        onTabChangeCallback(selectedTabType)
    }

    private fun setupViewPager() {
        val viewPager = view.findViewById<EarnWallViewPager>(R.id.earnWallViewPager)
        // Keeps every tab page alive offscreen, so switching tabs does not rebuild pages.
        viewPager.offscreenPageLimit = earnWallTabs.size
        // The adapter receives a refresh action that fetches progress first and then refreshes the
        // earn wall. The adapter decides when to invoke it.
        earnWallViewPagerAdapter = EarnWallViewPagerAdapter(view.context, earnWallTabs) {
            earnWallViewModel.fetchProgress()
            earnWallViewModel.refreshEarnWall()
        }
        viewPager.adapter = earnWallViewPagerAdapter
        viewPager.addOnPageChangeListener(
                EarnWallViewPagerListener(eventLoggerService, earnWallTabs, ::onTabChange))
        viewPager.addOnPageChangeListener(
                ColorTransitionViewPagerListener(view.context, earnWallTabs, viewPager.adapter!!,
                        ::updateColor))

        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayoutEarnWall)
        // If the layout has no tab layout, the pager still works without tabs.
        tabLayout?.setupWithViewPager(viewPager)
    }

    /**
     * Takes a resolved color int, not a resource id. resetTabColor and the color transition
     * listener both supply one.
     */
    fun updateColor(i: Int) {
        view.findViewById<AppBarLayout>(R.id.appBarLayout)
                .setBackgroundColor(i)
        onColorChange(i)
    }


    fun setCurrentTab(tabType: String) {
        val earnWallViewPager = view.findViewById<EarnWallViewPager>(R.id.earnWallViewPager)
        val selectedIndex = earnWallTabs.indexOfFirst { it.type == tabType }
        earnWallViewPager.setCurrentItem(selectedIndex)
    }
}
