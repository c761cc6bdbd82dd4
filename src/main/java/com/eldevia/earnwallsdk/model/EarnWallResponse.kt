/*
 * Pairs a list of earn wall items with a support URL string.
 */
package com.eldevia.earnwallsdk.model

data class EarnWallResponse(
        val earnWallItems: List<EarnWallItem>,
        val supportUrl: String
)
