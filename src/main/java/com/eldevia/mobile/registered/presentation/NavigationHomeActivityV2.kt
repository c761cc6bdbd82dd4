/*
 * Home screen variant that hides the tab strip, shows a bottom navigation bar instead, and gives
 * the pager bottom padding. As fragments attach, it keeps references to them: an
 * EarnWallContainerFragment reports its color changes back here, and these are forwarded to the
 * inherited tabController, while an OverviewFragmentV2 becomes the back-press handler. A back
 * press goes to that handler only while it reports an open bottom sheet; otherwise the default
 * back handling runs.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import com.eldevia.earnwallsdk.EarnWallContainerFragment
import com.eldevia.mobile.R
import com.eldevia.mobile.registered.ui.TouchDisableViewPager

open class NavigationHomeActivityV2 : NavigationDrawerHomeActivity(), EarnWallContainerFragment.ColorChangeListener {

    var earnWallContainerFragment: EarnWallContainerFragment? = null
    protected var onBackPressedListener: OnBackPressed? = null


    /**
     * Empty here, so the call to it in setCurrentTab has no effect unless a subclass overrides it.
     */
    override fun switchBottomNavSelectedItem(navItemId: Int) { }

    override fun onColorStateChange(color: Int) {
        tabController.switchColorsFromFragment(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
        findViewById<TouchDisableViewPager>(com.eldevia.mobile.R.id.viewPager).setPadding(0,0,0,resources.getDimensionPixelOffset(R.dimen.toolbarHeight))
        findViewById<BottomNavigationView>(R.id.bottomNavView).visibility = View.VISIBLE
    }

    /**
     * Runs once for each attached fragment, so a re-created fragment replaces the stored
     * reference; the fragment attached last wins.
     */
    override fun onAttachFragment(fragment: Fragment?) {
        super.onAttachFragment(fragment)
        if (fragment is EarnWallContainerFragment) {
            earnWallContainerFragment = fragment
            earnWallContainerFragment?.setColorChangeListener(this)
        }
        if (fragment is OverviewFragmentV2) {
            setOnBackPressListener(fragment)
        }

    }

    override fun setCurrentTab(index: Int) {
        super.setCurrentTab(index)
        switchBottomNavSelectedItem(index)
    }

    override fun getLayout(): Int = R.layout.navigation_drawer_activity_home_v2


    override fun onBackPressed() {
        // The result is null when no listener has been registered, and the check below treats null
        // the same as false.
        val bottomSheetStatus = onBackPressedListener?.isBottomSheetOpened()

        if(bottomSheetStatus != null && bottomSheetStatus) {
            onBackPressedListener?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    fun setOnBackPressListener(onBackPressed: OnBackPressed) {
        onBackPressedListener = onBackPressed
    }

    /**
     * Gives a fragment a way to take over back presses while its bottom sheet is showing;
     * setBottomSheetOpened is not called in this class.
     */
    interface OnBackPressed {
        fun onBackPressed()
        fun isBottomSheetOpened(): Boolean
        fun setBottomSheetOpened(isOpened: Boolean)
    }
}
