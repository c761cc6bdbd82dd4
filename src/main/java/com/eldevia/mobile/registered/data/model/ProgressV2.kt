/*
 * Holds points progress through a cycle of days, along with the reward's unlock state.
 */
package com.eldevia.mobile.registered.data.model

/**
 * Only lastUpdated and pointCategories are var, so those two can be reassigned after construction.
 */
data class ProgressV2(
    val daysCompleted: Int,
    val daysInCycle: Int,
    val currentPoints: Int,
    val currentReward: String,
    val minPointsToUnlockReward: Int,
    val isRewardUnlocked: Boolean,
    var lastUpdated: Long,
    var pointCategories: List<PointCategory>,
    val yesterdayPoints: String
)
