/*
 * Shows one ready-made view as a single list item, or as no item while showContent is false; its
 * one holder is built once and reused.
 */
package com.eldevia.mobile.common.presentation.RecyclingMergeAdapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class SingleViewRecycleAdapter(view: View)
  : RecyclerView.Adapter<SingleViewRecycleAdapter.ViewHolder>() {

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

  var showContent = true

  val viewHolder = ViewHolder(view)

  override fun getItemCount(): Int {
    return if (showContent) { 1 } else 0
  }

  override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SingleViewRecycleAdapter.ViewHolder? {
    // Every call returns this same holder, so no new view is ever created.
    return viewHolder
  }

  override fun onBindViewHolder(holder: SingleViewRecycleAdapter.ViewHolder?, position: Int) {
  }


}
