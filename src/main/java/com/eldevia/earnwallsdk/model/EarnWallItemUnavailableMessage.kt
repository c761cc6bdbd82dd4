/*
 * Immutable, serializable title and description text for an unavailable item.
 */
package com.eldevia.earnwallsdk.model

import java.io.Serializable

data class EarnWallItemUnavailableMessage(
        val title: String,
        val description: String
) : Serializable
