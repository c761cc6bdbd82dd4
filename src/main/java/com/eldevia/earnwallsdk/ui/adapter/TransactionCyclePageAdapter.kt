/*
 * Shows exactly two pages, the current and the previous transaction cycle, each drawn by a
 * TransactionCycleViewBuilder colored with themeColor. showTransactionCycles updates only the
 * builders already stored by position, so a page must be instantiated before it can receive
 * transactions.
 */
package com.eldevia.earnwallsdk.ui.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.model.Cycle
import com.eldevia.earnwallsdk.transactioncenter.TransactionCycleViewBuilder

/**
 * @property context Context
 * @property cycleViewBuilders MutableMap<Int, TransactionCycleViewBuilder>
 * @property themeColor Int
 * @constructor
 */
class TransactionCyclePageAdapter(val context: Context,
                                  val themeColor: Int) : PagerAdapter() {

    var cycleViewBuilders = mutableMapOf<Int, TransactionCycleViewBuilder>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.transaction_cycle_view, container, false) as ViewGroup
        // Replaces any builder stored earlier for the same position.
        cycleViewBuilders[position] = TransactionCycleViewBuilder(layout, themeColor)
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = 2

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getPageTitle(position: Int): CharSequence? {
        // Position 0 is the current cycle and position 1 the previous one, matching the indexes
        // used into the cycles list.
        return if (position == 0) "This cycle" else "Last cycle"
    }

    fun showTransactionCycles(cycles: List<Cycle>, earnWallType: String) {
        // The loop iterates over created pages rather than over cycles, so extra cycles beyond the
        // two pages are ignored.
        cycleViewBuilders.forEach { (position, builder) ->
            val cycle = if (position in 0..cycles.lastIndex) cycles[position] else Cycle(emptyList())
            builder.showTransactions(cycle.transactions, earnWallType)
        }
    }
}
