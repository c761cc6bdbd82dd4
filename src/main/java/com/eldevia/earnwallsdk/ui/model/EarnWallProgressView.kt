/*
 * Pairs an optional progress item with a status from the companion codes; the defaults give LOADED
 * with no item.
 */
package com.eldevia.earnwallsdk.ui.model

import com.eldevia.earnwallsdk.model.EarnWallProgressItem

data class EarnWallProgressView(
    val earnWallProgressItem: EarnWallProgressItem? = null,
    val status: Int = LOADED
) {

    fun isError() = status == ERROR

    companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val LOADED = 2
    }

}
