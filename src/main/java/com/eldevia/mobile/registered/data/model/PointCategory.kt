/*
 * Groups a type key, display name, integer points and list of info strings.
 */
package com.eldevia.mobile.registered.data.model

data class PointCategory(
        val type: String,
        val displayName: String,
        val points: Int,
        val infoItems: List<String>
)
