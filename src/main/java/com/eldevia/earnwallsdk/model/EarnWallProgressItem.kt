/*
 * Immutable, serializable progress entry holding a name, two texts, a point count and a type
 * string.
 */
package com.eldevia.earnwallsdk.model

import java.io.Serializable

data class EarnWallProgressItem(
        val name: String,
        val description: String,
        val points: Int,
        val title: String,
        val type: String
) : Serializable
