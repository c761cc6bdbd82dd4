/*
 * Wraps a list of RewardCycle values; nothing here rejects an empty list.
 */
package com.eldevia.mobile.registered.data.model

data class RewardCycles(
    val rewardCycles: List<RewardCycle>
)
