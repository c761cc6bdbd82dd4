/*
 * Feeds a RecyclerView with earn-wall items and picks one of two layouts, with a matching view
 * builder, for each item. getItemViewType maps an item's source to a layout resource id.
 * onCreateViewHolder inflates that id and chooses the builder from it. onBindViewHolder passes the
 * item and the adapter's type to that builder. onDataChanged replaces the shared list, either with
 * all items or with only those of the adapter's type, and then redraws every row.
 */
package com.eldevia.earnwallsdk.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.earnwallsdk.R
import com.eldevia.earnwallsdk.ui.holder.EarnWallViewHolder
import com.eldevia.earnwallsdk.ui.model.EarnWallView
import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem
import com.eldevia.earnwallsdk.ui.view.BaseEarnWallViewBuilder
import com.eldevia.earnwallsdk.ui.view.DefaultEarnWallViewBuilder
import com.eldevia.earnwallsdk.ui.view.TaboolaEarnWallViewBuilder

/**
 * This class is an implementation of the RecyclerView Adapter that will update the Eldevia EarnWall
 * View items. These items may be EarnWallItems native to Eldevia or 3rd party content providers
 * like Taboola
 *
 * @property earnWallViewItems MutableList<EarnWallViewItem>
 * @property type String?
 * @constructor
 */
class EarnWallAdapter(override val earnWallViewItems: MutableList<EarnWallViewItem> = mutableListOf(),
                      val type: String?) : EarnWallViewItemAdapter<EarnWallAdapter.DefaultEarnWallViewHolder>() {

    /**
     * Keeps the builder made for its own inflated view, and as an inner class it reads the
     * enclosing adapter's type on each bind.
     */
    inner class DefaultEarnWallViewHolder(private val defaultEarnWallViewBuilder: BaseEarnWallViewBuilder,
                                          view: View) : EarnWallViewHolder(view) {

        override fun bindData(earnWallViewItem: EarnWallViewItem) {
            defaultEarnWallViewBuilder.updateEarnWallItemView(earnWallViewItem, type)
        }

    }

    override fun onBindViewHolder(holder: DefaultEarnWallViewHolder, position: Int) {
        holder.bindData(earnWallViewItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultEarnWallViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is itself a layout resource id returned by getItemViewType, so it can be
        // inflated directly; attachToRoot is false because RecyclerView attaches row views itself.
        val view = inflater.inflate(viewType, parent, false)
        // Matching on the same id keeps builder and layout paired, and any id other than the
        // taboola layout gets the default builder.
        val builder: BaseEarnWallViewBuilder = when (viewType) {
            R.layout.taboola_earn_wall_view -> TaboolaEarnWallViewBuilder(view)
            else -> DefaultEarnWallViewBuilder(view)
        }
        return DefaultEarnWallViewHolder(builder, view)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact, case-sensitive source "taboola" selects the taboola layout; any other
        // source, such as "Taboola", falls through to the default layout.
        return when(earnWallViewItems[position].earnWallItem.source) {
            "taboola" -> R.layout.taboola_earn_wall_view
            else -> R.layout.default_earn_wall_view
        }
    }

    override fun getItemCount() = earnWallViewItems.size

    override fun onDataChanged(earnWallView: EarnWallView) {
        // Clearing first makes each call replace the list instead of appending to it.
        earnWallViewItems.clear()
        when(type) {
            "home" -> {
                earnWallViewItems.addAll(earnWallView.earnWallItems)
            }
            else -> {
                // Kotlin equality is used here, so when type is null only items whose own type is
                // also null are kept.
                earnWallViewItems.addAll(earnWallView.earnWallItems.filter { it.earnWallItem.type == type })
            }
        }
        // A full refresh is used because the new list may differ from the old one in size and
        // order.
        notifyDataSetChanged()
    }
}
