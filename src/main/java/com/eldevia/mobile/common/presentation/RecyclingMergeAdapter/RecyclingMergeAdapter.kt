package com.eldevia.mobile.common.presentation.RecyclingMergeAdapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

/**
  * Adapter that seamlessly merges multiple adapters, while retaining the recycling support for particular type of views.
  * <p/>
  * Share view types among your adapters, to inform the framework that such views can be recycled.
  */
class RecyclingMergeAdapter : RecyclerView.Adapter<ViewHolderWrapper>() {

  private var adapters: MutableList<RecyclerViewWrapper<*>> = mutableListOf()
  /**
   * The rebuild adds one entry per merged position, walking adapters in list order.
   */
  private var indexer: ViewTypeIndexer = ViewTypeIndexer { receiver ->
    adapters.forEachIndexed { i, wrapper ->
      for (j in 0 until wrapper.getItemCount()) {
        receiver.addIndex(i, wrapper.getItemViewType(j))
      }
    }
  }

  /**
    * If the internal adapters are invalidated, we need to relieve the internal index.
    */
  val indexClearDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      resetIndex()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      resetIndex()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      resetIndex()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
      resetIndex()
    }
  }

  init {
    registerAdapterDataObserver(indexClearDataObserver)    // We need to know when the adapters are invalidated, to reset the internal index/
  }

  override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolderWrapper? {
    // viewType is a merged id from getItemViewType. It maps back to the inner adapter's index and
    // that adapter's own view type.
    val (adapterTypeIndex, adapterType) = indexer.getType()[viewType]!!

    return adapters[adapterTypeIndex].onCreateViewHolder(parent, adapterType)
  }

  override fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
    var positionControl = 0;
    for (i in adapters) {
      positionControl += i.getItemCount()

      if (position < positionControl) {
        // Subtract this adapter's start offset. With counts 3 and 2, position 4 binds item 1 of
        // the second adapter.
        i.onBindViewHolder(holder, position - (positionControl - i.getItemCount()))
        return
      }
    }

    // Reached only when position is at or past the summed item count.
    throw Exception("We should never get here!");
  }

  override fun getItemViewType(position: Int): Int {
    return indexer.getIndex()[position]
  }

  override fun getItemCount(): Int {
    return adapters.map { it.getItemCount() }.sum()        // The total number of items processed by this adapter is equal to the size of the sum of all it's inner adapters.
  }

  /**
    * Browses through the different adapters to extract the position of the item, in the context of
    * the merged adapter. If a call on an inner adapter, this version needs to be used to have proper
    * results.
    */
  fun positionInMergeAdapter(adapter: RecyclerView.Adapter<*>, positionInAdapter: Int): Int {
    var positionControl = 0;
    for (i in adapters) {
      if (i.isAdapter(adapter)) {
        return positionControl + positionInAdapter
      }

      positionControl += i.getItemCount()
    }

    // An adapter that was never added also yields 0.
    return 0
  }

  /**
    * Resets the internal helper index used to quickly find the InnerAdapter and it's view type,
    * based on the position received in [onCreateViewHolder], [onBindViewHolder] and
    * [getItemViewType].
    */
  fun resetIndex() = indexer.reset()

  /**
    * Adds the specified adapter into the merge adapter.
    */
  fun <T : RecyclerView.ViewHolder> addAdapter(adapter: RecyclerView.Adapter<T>) {
    // Clearing first makes the next lookup rebuild the index with the new adapter at the end.
    indexer.reset()
    adapters.add(RecyclerViewWrapper(adapter))
    // Changes and range inserts, removals and moves from an inner adapter clear the index.
    adapter.registerAdapterDataObserver(indexClearDataObserver)
  }

  fun addView(view: View): SingleViewRecycleAdapter {
    val adapter = SingleViewRecycleAdapter(view)
    addAdapter(adapter)
    return adapter
  }
}
