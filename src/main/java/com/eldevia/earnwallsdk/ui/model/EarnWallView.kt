/*
 * Bundles display items, a status code from the companion constants, error text and a support
 * link; the defaults give an empty, loaded view.
 */
package com.eldevia.earnwallsdk.ui.model

data class EarnWallView(
    val earnWallItems: List<EarnWallViewItem> = emptyList<EarnWallViewItem>().toMutableList(),
    val status: Int = LOADED,
    val errorMessage: String = "",
    val supportUrl: String = ""
) {

    companion object {
        const val LOADING = 0
        const val ERROR = 1
        const val LOADED = 2
    }

}
