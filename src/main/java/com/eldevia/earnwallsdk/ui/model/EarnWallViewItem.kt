/*
 * Combines an item with its colours, drawables and an enabled flag, and derives the title and
 * description to display.
 */
package com.eldevia.earnwallsdk.ui.model

import com.eldevia.earnwallsdk.demandpartner.model.UnavailableReason
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.model.EarnWallItemUnavailableMessage

data class EarnWallViewItem(
    val earnWallItem: EarnWallItem,
    var enabled: Boolean = true,
    val pointStrokeColor: Int,
    val pointDrawable: Int,
    val itemDrawable: Int,
    val unavailableReason: UnavailableReason? = null
) {

    /**
     * Computed on every read, so changing enabled changes the text.
     */
    val title: String
        get() = getEarnWallItemUnavailableMessage().title

    val description: String
        get() = getEarnWallItemUnavailableMessage().description

    // Disabled items show the first unavailable message, or the second one for a non-default reason when present
    private fun getEarnWallItemUnavailableMessage(): EarnWallItemUnavailableMessage =
        if (earnWallItem.earnWallItemUnavailableMessage.orEmpty().isNotEmpty() && !enabled) {
            var message = earnWallItem.earnWallItemUnavailableMessage.orEmpty()[0]
            // For messages [a, b], a disabled item shows b when the reason is null or not DEFAULT,
            // and a for DEFAULT; with just [a], it shows a.
            if (unavailableReason != UnavailableReason.DEFAULT
                && 1 <= earnWallItem.earnWallItemUnavailableMessage.orEmpty().lastIndex
            ) {
                message = earnWallItem.earnWallItemUnavailableMessage.orEmpty()[1]
            }
            message
        } else {
            // Enabled items, and disabled ones without messages, show the item's own title and
            // description, with a null description becoming empty text.
            EarnWallItemUnavailableMessage(
                title = earnWallItem.title,
                description = earnWallItem.description ?: ""
            )
        }

}
