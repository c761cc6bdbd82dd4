/*
 * Carries the list of EarnWallPoints entries from a wall points response.
 */
package com.eldevia.mobile.common.data

data class WallPointsResponse(
    val earnWallPoints: List<EarnWallPoints>
)
