package com.eldevia.earnwallsdk.ui.adapter

import android.support.v7.widget.RecyclerView

import com.eldevia.earnwallsdk.ui.model.EarnWallView
import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem

/**
 * Base RecyclerView adapter for EarnWall view items.
 * @property earnWallViewItems MutableList<EarnWallViewItem>
 */
abstract class EarnWallViewItemAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    abstract val earnWallViewItems: MutableList<EarnWallViewItem>

    /**
     * Implementations replace earnWallViewItems from the given view and notify the RecyclerView of
     * the change.
     */
    abstract fun onDataChanged(earnWallView: EarnWallView)

}
