package com.eldevia.earnwallsdk.model

import java.io.Serializable

/**
 * Represent an earnWall item
 * @param type - specify type of an earnWall item
 * @param title - title of an earnWall item
 * @param time - time of an earnWall item
 * @param points - points of an earnWall item
 * @param thumbnailsUrl - URL to thumbnails of the earnWall item
 */

data class EarnWallItem(
        val type: String,
        val title: String,
        val source: String? = "",
        val description: String? = "",
        val time: String? = "",
        val points: String? = "",
        val actionType: String? = "",
        val actionParams: EarnWallActionParam? = null,
        val thumbnailsUrl: String? = "",
        val earnWallItemUnavailableMessage: List<EarnWallItemUnavailableMessage>? = emptyList()
) : Serializable {

    /**
     * Source values an item may carry. The default empty source equals none of them. Web and SDK
     * variants of a provider are separate strings, such as "peanutlabs" and "peanutlabs_sdk", so a
     * check for one never matches the other.
     */
    companion object {
        const val FYBER_SOURCE = "fyber"
        const val PEANUT_LAB_SOURCE = "peanutlabs"
        const val TABOOLA_SOURCE = "taboola"
        const val IRON_SOURCE_SDK_SOURCE = "ironsource_sdk"
        const val VIDEO_SOURCE = "video"
        const val PEANUT_LAB_SDK_SOURCE = "peanutlabs_sdk"
        const val POLLFISH_SDK_SOURCE = "pollfish_sdk"
    }
}
