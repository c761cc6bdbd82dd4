package com.eldevia.earnwallsdk.ui.holder

import android.support.v7.widget.RecyclerView
import android.view.View

import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem

/**
 * bindData does nothing here, so subclasses override it to fill their views.
 */
open class EarnWallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bindData(earnWallViewItem: EarnWallViewItem) {

    }
}
