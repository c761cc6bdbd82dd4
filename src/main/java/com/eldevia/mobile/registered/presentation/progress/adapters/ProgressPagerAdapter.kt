/*
 * Backs a tabbed pager with a fixed array of tabs; each position maps to that tab's title,
 * fragment and analytics data.
 */
package com.eldevia.mobile.registered.presentation.progress.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.eldevia.mobile.common.business.AnalyticsData
import com.eldevia.mobile.common.data.ProgressTab

class ProgressPagerAdapter(fragmentManager: FragmentManager, val fragmentList: Array<ProgressTab>): FragmentStatePagerAdapter(fragmentManager) {
    fun getAnalyticsScreenTagAt(position: Int): AnalyticsData {
        return fragmentList[position].analyticsData
    }

    /**
     * A new fragment is built each time the pager asks, since the state adapter may drop and
     * recreate pages.
     */
    override fun getItem(position: Int): Fragment = fragmentList[position].fragment.newInstance()

    override fun getCount() = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence = fragmentList[position].displayName
}
