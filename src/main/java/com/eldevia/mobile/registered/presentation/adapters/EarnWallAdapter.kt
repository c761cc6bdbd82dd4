/*
 * Supplies a list view with a mixed sequence of rows: EarnWallAction items become tappable action
 * rows, and every other item is treated as an EarnWallCategory header. getView fills each row
 * through the update helpers and reapplies the action's stored enabled flag through enableView.
 * Taps on the row's main layout go to the OnViewClickListener passed in at construction. Because
 * enableView writes the flag back into the item, the array keeps the enabled state across redraws.
 */
package com.eldevia.mobile.registered.presentation.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.eldevia.mobile.R
import com.eldevia.mobile.common.data.EarnWallAction
import com.eldevia.mobile.common.data.EarnWallCategory
import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.registered.presentation.earnwall.EarnWallFragment

class EarnWallAdapter(val context: Context, val array: Array<EarnWallItem>, private val onViewClickListener: OnViewClickListener) : BaseAdapter() {

    /**
     * convertView is never reused, so every call inflates and binds a fresh row. Any item that is
     * not an EarnWallAction is cast to EarnWallCategory, and the cast throws ClassCastException if
     * the item is neither.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = array[position]
        return if (item is EarnWallAction) {
            val view = LayoutInflater.from(context).inflate(R.layout.earn_wall_row_view, parent, false)
            updateEarnWallActionView(item, view)
            enableView(item, view, item.enable)
            view.findViewById<RelativeLayout>(R.id.mainLayout).setOnClickListener {
                onViewClickListener.onClickListener(it, item)
            }
            view
        } else {
            val category = item as EarnWallCategory
            val view = LayoutInflater.from(context).inflate(R.layout.earn_wall_category_view, parent, false)
            updateEarnWallCategoryView(category, view)
            view
        }
    }

    /**
     * Acts only on EarnWallAction: it stores enable in the item, then hides the disableView
     * overlay when enabled and shows it when disabled. Other items are left untouched.
     */
    fun enableView(earnWallItem: EarnWallItem, view: View, enable: Boolean) {
        if (earnWallItem is EarnWallAction) {
            earnWallItem.enable = enable
            view.findViewById<View>(R.id.disableView).visibility = if (enable) View.GONE else View.VISIBLE
        }
    }

    fun updateEarnWallCategoryView(earnWallItem: EarnWallItem, view: View) {
        if (earnWallItem is EarnWallCategory) {
            view.findViewById<TextView>(R.id.textViewCategory).text = earnWallItem.title
        }
    }

    fun updateEarnWallActionView(earnWallItem: EarnWallItem, view: View) {
        if (earnWallItem is EarnWallAction) {
            view.findViewById<ImageView>(R.id.imageViewType).setImageResource(earnWallItem.image)
            view.findViewById<TextView>(R.id.textViewAction).text = earnWallItem.title
            view.findViewById<TextView>(R.id.textViewActionReward).text = earnWallItem.rewardDesc
            // Reward type and points are filled only when rewardValue contains non-whitespace
            // text; otherwise those views keep the values defined in the freshly inflated layout.
            if (!earnWallItem.rewardValue.isBlank()) {
                view.findViewById<TextView>(R.id.textViewRewardType).text = earnWallItem.rewardType
                view.findViewById<TextView>(R.id.textViewPoints).text = earnWallItem.rewardValue
            }
            // The row is not attached yet, so rootView is the row itself. ACTION_TYPE_OTHERS gets
            // the tutorial background, and every other action type gets the other row background.
            if (earnWallItem.actionType == EarnWallFragment.ACTION_TYPE_OTHERS) {
                view.rootView.setBackgroundResource(R.drawable.bg_earn_wall_row_view_tutorial)
            } else {
                view.rootView.setBackgroundResource(R.drawable.bg_earn_wall_row_view_video_survey)
            }
        }
    }

    override fun getItem(position: Int): Any {
        return array[position]
    }

    /**
     * The id is the item's hashCode widened to Long, so two items with equal hash codes report the
     * same id.
     */
    override fun getItemId(position: Int): Long {
        return array[position].hashCode().toLong()
    }

    override fun getCount(): Int {
        return array.size
    }

    interface OnViewClickListener {
        fun onClickListener(view: View, earnWallAction: EarnWallAction)
    }
}
