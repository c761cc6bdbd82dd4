/*
 * Ties a TabLayout and ViewPager to an array of HomeActivityTab descriptors: one pager page, icon
 * and analytics event for each entry. Tabs are looked up by their navId, and the page index is the
 * array position. Selecting a page logs analytics, calls the caller's onChange callback, and for
 * the progress tab logs an extra event. Color changes recolor both the toolbar and the status bar.
 * initTab is shared with the adapter, which passes it to the earn-wall fragment when it creates
 * that fragment.
 */
package com.eldevia.mobile.registered.presentation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.WindowManager
import com.eldevia.earnwallsdk.EarnWallContainerFragment
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.ApptentiveUseCase
import com.eldevia.mobile.common.data.HomeActivityTab

class NavigationHomeTabController(val tabArray:Array<HomeActivityTab>,
                                  val analytics: Analytics,
                                  val apptentiveUseCase: ApptentiveUseCase,
                                  val tabLayout: TabLayout,
                                  val viewPager: ViewPager,
                                  supportFragmentManager: FragmentManager,
                                  val context:Activity,
                                  onChange: (Int) -> Unit,
                                  val toolbar: Toolbar) {
    var initTab = "home"
    var defaultColor = 0

    init {
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        tabLayout.setupWithViewPager(viewPager)
        viewPager.offscreenPageLimit = offscreenPageLimit()
        viewPager.adapter = viewPagerAdapter(supportFragmentManager)
        // The icons are applied after the adapter is set, because the linked TabLayout builds its
        // tabs from the adapter's pages; getTabAt returns null for a missing index, and that icon
        // is then skipped.
        allIcons(context).forEachIndexed { i, drawable -> tabLayout.getTabAt(i)?.setIcon(drawable) }
        viewPager.addOnPageChangeListener(onPageChangeListener(context, onChange))
        // Set at the end of init; setCurrentTabWithSmoothScroll uses it when no color is passed.
        defaultColor = ContextCompat.getColor(context, R.color.brand_primary)
    }

    /**
     * An id that matches no tab gives index -1, and the current page is left as it is.
     */
    fun setCurrentTab(id: Int) {
        val index = findTabIndexId(id)
        if  (index >= 0)
            viewPager.currentItem = index
    }

    fun setCurrentTabWithSmoothScroll(id: Int, color: Int = defaultColor) {
        val index = findTabIndexId(id)
        if  (index >= 0)
            viewPager.setCurrentItem(index, true)

        // Runs even when the id is not found, so the colors can change without the page changing.
        switchColors(color)
    }

    // The first tab keeps its own colors
    fun switchColorsFromFragment(color: Int) {
        // The check uses the page shown at the moment of the call, so a color sent while page 0 is
        // showing is dropped and not applied later.
        if(viewPager.currentItem == 0) return
        switchColors(color)
    }

    fun setEarnWallTab(name:String) {
        setCurrentTab(R.id.nav_earn_wall)
        // The adapter reads initTab only when getItem creates the EarnWallContainerFragment, so
        // this value reaches only fragments created after this assignment.
        initTab = name
    }

    private fun switchColors(color: Int) {
        toolbar.setBackgroundColor(color)
        setStatusBarColorAsPerTheme(color)
    }

    private fun setStatusBarColorAsPerTheme(color: Int) {
        // On API levels below Lollipop only the toolbar changes color. The window flag is needed
        // for statusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = context.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    }

    private fun onPageChangeListener(context: Context, onChange: (Int) -> Unit) = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(pos: Int) {
            logTabTouch(pos)
            onChange(pos)
            when(tabArray[pos].navMenuItemTitleId) {
                R.string.tab_progress -> {
                    apptentiveUseCase.logProgressTabViewEvent(context)
                }
            }
        }

    }

    private fun viewPagerAdapter(fragmentManager: FragmentManager): ViewPagerAdapter {
        return ViewPagerAdapter(fragmentManager, tabArray)
    }

    inner class ViewPagerAdapter(fragment: FragmentManager, val tabArray: Array<HomeActivityTab>): FragmentStatePagerAdapter(fragment) {
        override fun getItem(position: Int): Fragment {
            // tabArray entries hold a fragment class. Any class other than
            // EarnWallContainerFragment is created by reflection and needs a no-argument
            // constructor.
            return if(tabArray[position].fragment == EarnWallContainerFragment::class.java)
                       EarnWallContainerFragment.newInstance(initTab)
                    else
                        tabArray[position].fragment.newInstance() as Fragment
        }

        override fun getCount(): Int = tabArray.size

        /**
         * The title is empty, so the tabs show icons only.
         */
        override fun getPageTitle(position: Int): CharSequence = ""

    }

    /**
     * Throws if any tab has a null icon.
     */
    private fun allIcons(context: Context): List<Drawable> = tabArray.map { ContextCompat.getDrawable(context, it.icon!!) }

    private fun logTabTouch(pos: Int) {
        analytics.logEvent(tabArray[pos].analyticsData)
    }

    private fun findTabIndexId(id:Int):Int {
        // Linear scan that returns the first match. For example, with navIds [a, b, c] and id b,
        // the result is 1.
        tabArray.indices.forEach { if(tabArray[it].navId == id) return it }
        return -1
    }

    /**
     * Keeps every page alive on both sides of the current one; for example, 5 tabs give a limit of
     * 4.
     */
    private fun offscreenPageLimit() = tabArray.size - 1

}
