package com.eldevia.mobile.common.presentation.RecyclingMergeAdapter

/**
  * Index used to speed up the resolution of the proper Adapter and given view type for a position
  * in the adapter.
  */
class ViewTypeIndexer(private val reIndex: (ViewTypeIndexer) -> Unit) {

  private var currentType = 0
  /**
    * Advanced index used to predict the adapter type from the super adapter.
    * <Int> = Current type up to this point.
    * <Pair<Int, Int>> = <Adapter index, View type>
    */
  private var typeList: MutableMap<Int, Pair<Int, Int>> = mutableMapOf()

  /**
    * <Int> = Adapter index
    * <Map<Int, Int> = <ViewType, currentTypeInt>
    */
  private var typeLookup: MutableMap<Int, MutableMap<Int, Int>> = mutableMapOf()

  /**
    * Key = Position in super adapter
    * value = View type int
    */
  private var indexLookup: MutableList<Int> = mutableListOf()

  fun getType(): Map<Int, Pair<Int, Int>> {
    initIfNeeded()
    return typeList
  }

  fun getIndex(): List<Int> {
    initIfNeeded()
    return indexLookup
  }

  fun addIndex(adapterIndex: Int, adapterViewType: Int) {
    val indexList = typeLookup.getOrPut(adapterIndex) { mutableMapOf<Int, Int>() }
    // Merged ids are per (adapter index, view type) pair. Types 5, 5, 7 in adapter 0 and 5 in
    // adapter 1 give ids 0, 0, 1, 2.
    val intValue = indexList.getOrPut(adapterViewType) { currentType++ }
    indexLookup.add(intValue)
    typeList.put(intValue, Pair(adapterIndex, adapterViewType))
  }

  fun initIfNeeded() {
    // With no items at all, typeList stays empty and every call reindexes again.
    if (typeList.isEmpty()) {
      reIndex(this)
    }
  }

  /**
   * typeLookup and currentType are kept, so a pair keeps its merged id across resets.
   */
  fun reset() {
    typeList.clear()
    indexLookup.clear()
  }
}
