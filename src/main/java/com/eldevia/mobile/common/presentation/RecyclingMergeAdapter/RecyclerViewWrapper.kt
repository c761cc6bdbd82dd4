package com.eldevia.mobile.common.presentation.RecyclingMergeAdapter

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

/**
  * Wrapper that encapsulates the complexity of getting the job done for a particular adapter.
  */
class RecyclerViewWrapper<T : RecyclerView.ViewHolder>(private val adapter: RecyclerView.Adapter<T>) {

  /**
    * Returns `true` if this is a wrapper for [adapter].
    * @param adapter the adapter to check against
    * @return **true** if this is a wrapper for the input adapter otherwise false
    */
  fun isAdapter(adapter: RecyclerView.Adapter<*>) = this.adapter === adapter

  /**
    * Creates a new [RecyclerView.ViewHolder] using the rules of the current adapter.
    * @param parent the parent viewgroup to use to create the new viewholder
    * @param viewType the view type used to create the new viewholder
    * @return a new wrapped [ViewHolder] as defined by the underlying adapter
    */
  fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolderWrapper {
    // Wrapping keeps the inner holder and shares its itemView, so the merged adapter deals with a
    // single holder type for all inner adapters.
    return ViewHolderWrapper(adapter.onCreateViewHolder(parent, viewType))
  }

  /**
    * Binds the inflated [holder] to the [position] located in the actual adapter.
    * @param holder the view holder to bind
    * @param position the actual position tied to the view holder
    */
  fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
    // Unchecked cast that holds only if this holder was created by this same wrapper, i.e. its
    // merged view type maps back to this adapter.
    adapter.bindViewHolder(holder.viewHolder as T, position)
  }

  /**
    * Return the view type of the item at position for the actual adapter.
    * @param position index to query
    * @return integer value identifying the type of the view needed to represent the item at
    *         [position]
    */
  fun getItemViewType(position: Int) = adapter.getItemViewType(position)

  /**
   * Read on every merged count and every reindex.
   */
  fun getItemCount() = adapter.itemCount
}
