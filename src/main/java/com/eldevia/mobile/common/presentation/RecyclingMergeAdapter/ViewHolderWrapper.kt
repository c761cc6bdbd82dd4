package com.eldevia.mobile.common.presentation.RecyclingMergeAdapter

import android.support.v7.widget.RecyclerView

/**
  * Wrapped view holder for a particular recycle adapter.
  */
class ViewHolderWrapper(val viewHolder: RecyclerView.ViewHolder) : RecyclerView.ViewHolder(viewHolder.itemView)
