/*
 * Feeds a horizontal story RecyclerView with every item of an EarnWallView, without filtering.
 * Every row uses the taboola layout and a TaboolaStoryViewBuilder whatever the item's source, and
 * binding passes null as the type. onDataChanged replaces the whole list and redraws all rows.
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
import com.eldevia.earnwallsdk.ui.view.TaboolaStoryViewBuilder

/**
 * Story adapter for the home screen view RecyclerView. This class displays a horizontal set of
 * stories or tiles that display additional information or content for the user to view.
 *
 * @property earnWallViewItems MutableList<EarnWallViewItem>
 * @constructor
 */
class StoryAdapter(override val earnWallViewItems: MutableList<EarnWallViewItem> = mutableListOf()) : EarnWallViewItemAdapter<StoryAdapter.DefaultStoryItemViewHolder>() {

    /**
     * Binds through the builder that onCreateViewHolder created for this holder's own view.
     */
    inner class DefaultStoryItemViewHolder(private val defaultEarnWallViewBuilder: BaseEarnWallViewBuilder,
                                           view: View) : EarnWallViewHolder(view) {

        override fun bindData(earnWallViewItem: EarnWallViewItem) {
            defaultEarnWallViewBuilder.updateEarnWallItemView(earnWallViewItem, null)
        }

    }

    override fun onBindViewHolder(holder: DefaultStoryItemViewHolder, position: Int) {
        holder.bindData(earnWallViewItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultStoryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always the layout id returned by getItemViewType, so every row inflates the
        // same layout.
        val view = inflater.inflate(viewType, parent, false)
        val builder = TaboolaStoryViewBuilder(view)
        return DefaultStoryItemViewHolder(builder, view)
    }

    override fun getItemViewType(position: Int): Int {
        // All rows share one view type, so RecyclerView can reuse any row's holder for any other
        // row.
        return R.layout.taboola_earn_wall_view
    }

    override fun getItemCount() = earnWallViewItems.size

    override fun onDataChanged(earnWallView: EarnWallView) {
        earnWallViewItems.clear()
        // Unlike EarnWallAdapter.onDataChanged, no type filter is applied, so every item is shown.
        earnWallViewItems.addAll(earnWallView.earnWallItems)
        notifyDataSetChanged()
    }

}
