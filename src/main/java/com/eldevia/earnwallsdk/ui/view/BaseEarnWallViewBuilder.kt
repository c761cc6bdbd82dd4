/*
 * Contract for binding one EarnWallViewItem onto a row view, with an optional type string.
 */
package com.eldevia.earnwallsdk.ui.view

import com.eldevia.earnwallsdk.ui.model.EarnWallViewItem

interface BaseEarnWallViewBuilder {
    fun updateEarnWallItemView(earnWallViewItem: EarnWallViewItem, type: String?): Unit
}
