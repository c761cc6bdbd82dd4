/*
 * Predefined home screen tabs for earn wall, offers and progress. Each one ties a fragment class
 * and an analytics constant to an icon, a view id and a menu title string.
 */
package com.eldevia.mobile.common.data

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.presentation.BaseOverviewFragment
import com.eldevia.mobile.registered.presentation.OffersFragment
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment

object HomeActivityTabs {
    /**
     * indicator and navId stay null here. Because navId is a var, assigning it changes this shared
     * instance for every caller.
     */
    val earnWallTab = HomeActivityTab(EarnWallFragment::class.java, Analytics.TAB_EARN_WALL, icon = R.drawable.ic_earn_wall, resId = R.id.earn_wall, navMenuItemTitleId = R.string.earn_wall)
    val offersTab = HomeActivityTab(OffersFragment::class.java, Analytics.TAB_OFFERS, icon = R.drawable.ic_offer, resId = R.id.offers, navMenuItemTitleId = R.string.tab_offers)
    val progressTab = HomeActivityTab(BaseOverviewFragment::class.java, Analytics.TAB_PROGRESS, icon = R.drawable.ic_progress, resId = R.id.progress, navMenuItemTitleId = R.string.tab_progress)
}
