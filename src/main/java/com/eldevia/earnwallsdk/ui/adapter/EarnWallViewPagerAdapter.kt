/*
 * Supplies one page per EarnWallTab. Each page holds its own EarnWallAdapter, filtered by the
 * tab's type and wrapped in an EarnWallContentViewBuilder that receives the fetchFromServer
 * callback. instantiateItem records every builder by position. showEarnWallView then sends one
 * EarnWallView to all recorded builders, so only pages created before that call receive data.
 */
package com.eldevia.earnwallsdk.ui.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.EarnWallTab
import com.eldevia.earnwallsdk.ui.model.EarnWallView
import com.eldevia.earnwallsdk.ui.view.EarnWallContentViewBuilder

/**
 * EarnWallViewPager adapter will display each EarnWallTab content view
 *
 * @property context Context?
 * @property views List<EarnWallTab>
 * @property viewBuilders MutableMap<Int, EarnWallContentViewBuilder<EarnWallAdapter.DefaultEarnWallViewHolder>>
 * @property fetchFromServer Function0<Unit>
 * @constructor
 */
class EarnWallViewPagerAdapter(private val context: Context?,
                               private val views: List<EarnWallTab>,
                               private val fetchFromServer: () -> Unit) : PagerAdapter() {

    /**
     * Keyed by page position, so a later instantiateItem for the same position overwrites the
     * earlier builder.
     */
    private val viewBuilders = mutableMapOf<Int, EarnWallContentViewBuilder<EarnWallAdapter.DefaultEarnWallViewHolder>>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated unattached and then added explicitly below, because a PagerAdapter must add its
        // page to the container itself.
        val layout = inflater.inflate(R.layout.earnwall_fragment_view, container, false) as ViewGroup
        val earnWallAdapter = EarnWallAdapter(type = views[position].type)
        val viewBuilder = EarnWallContentViewBuilder(layout, earnWallAdapter, fetchFromServer)
        viewBuilders[position] = viewBuilder
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = views.size

    /**
     * Gives null when context is null, and otherwise treats the tab's title as a string resource
     * id.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        // Generate title based on item position
        return context?.getString(views[position].title)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page layout itself as its key object, so comparing the view
        // with that object identifies the page.
        return view == `object`
    }

    fun showEarnWallView(earnWallView: EarnWallView) {
        for (builder in viewBuilders.values) {
            builder.showEarnWallView(earnWallView)
        }
    }

}
