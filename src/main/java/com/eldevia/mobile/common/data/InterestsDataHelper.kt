/*
 * Maps positions to entries in the display and sas lists and entries back to positions, returning
 * null rather than throwing for null indexes, out-of-range indexes or absent strings.
 */
package com.eldevia.mobile.common.data

class InterestsDataHelper(val display: List<String>, val displayImagesSelected: List<Int>, val displayImagesUnselected: List<Int>, val sas: List<String>) {
    fun displaySafe(index: Int?) : String? {
        // A null index becomes -1, which getOrNull turns into null.
        return display.getOrNull(index ?: -1)
    }

    fun sasSafe(index: Int?) : String? {
        return sas.getOrNull(index ?: -1)
    }

    fun displayIndex(displayString: String): Int? {
        val index = display.indexOf(displayString)
        if (index < 0) return null
        return index
    }

    fun sasIndex(sasString: String): Int? {
        val index = sas.indexOf(sasString)
        if (index < 0) return null
        return index
    }
}
